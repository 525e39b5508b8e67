/*
 * Takes a picked id and city name and sends a profile update with only the id argument set,
 * passing the city to OrgSaveAction inside an ObjectRef.
 */
package gaia.home.personal

import gaia.util.Callback
import kotlin.jvm.internal.Ref

class PersonalBankCallback(@JvmField val parent: RegionPickAction) : Callback<Any> {
    override fun accept(vararg objs: Any?) {
        val id = objs[0] as Long
        val city = objs[1] as String
        PersonalInfoActivity.requestUpdateInfo(
            parent.activity, null, null, null,
            null, id, OrgSaveAction(this, Ref.ObjectRef<String>().also { it.element = city })
        )
    }
}
