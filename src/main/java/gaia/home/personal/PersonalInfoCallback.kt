package gaia.home.personal

import gaia.util.Callback

/**
 * 个人信息相关Action
 */

class PersonalInfoCallback(val action: GenderPickAction) : Callback<Any> {
    /**
     * Expects obj[0] as an Int gender; only the gender field is sent for update.
     */
    override fun accept(vararg obj: Any?) {
        val gender = obj[0] as Int
        PersonalInfoActivity.requestUpdateInfo(
            action.activity, null, null, gender,
            null, null, GenderSaveAction(this, gender)
        )
    }
}
