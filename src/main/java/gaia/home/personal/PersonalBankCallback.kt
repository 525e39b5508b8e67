package gaia.home.personal

import gaia.util.Callback

class PersonalBankCallback(val action: RegionPickAction) : Callback<Any> {
    /**
     * Expects a Long id, which is sent, then a String city, which goes to OrgSaveAction.
     */
    override fun accept(vararg objs: Any?) {
        val id = objs[0] as Long
        val city = objs[1] as String
        PersonalInfoActivity.requestUpdateInfo(
            action.activity, null, null, null,
            null, id, OrgSaveAction(this, city)
        )
    }
}
