/*
 * Applies the expiry entry picked by index: stores its expireNum (10 when null) on the owner's
 * info and shows its text.
 */
package gaia.home.activity.home

import gaia.home.bean.ExpireDay
import gaia.util.Callback

class ExpireDaySelectListener(private val owner: ShowExpireDaysDialog) : Callback<Any?> {
    override fun accept(vararg os: Any?) {
        val days: ExpireDay = owner.info.expireDayResps[os[0] as Int]
        owner.info.validNumber = days.expireNum ?: 10
        owner.adapter.setRightText(days.toString())
    }
}
