/*
 * Takes a picked gender code and sends a profile update with only the gender argument set, giving
 * GenderSaveAction the same value inside an IntRef.
 */
package gaia.home.personal

import gaia.util.Callback
import kotlin.jvm.internal.Ref

/**
 * 个人信息相关Action
 */

class PersonalInfoCallback(@JvmField val parent: GenderPickAction) : Callback<Any> {
    override fun accept(vararg obj: Any?) {
        val gender = obj[0] as Int
        PersonalInfoActivity.requestUpdateInfo(
            parent.activity, null, null, gender,
            null, null, GenderSaveAction(this, Ref.IntRef().also { it.element = gender })
        )
    }
}
