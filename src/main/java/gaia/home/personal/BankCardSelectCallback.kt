/*
 * Handles a pick from a bank list: the chosen index selects an accountNames entry, which is shown
 * in the adapter and copied onto the bank card before refreshing.
 */
package gaia.home.personal

import gaia.home.bean.BankCard
import gaia.util.Callback

class BankCardSelectCallback(private val state: BankCardTypeDialogAction) : Callback<Any> {
    override fun accept(vararg objs: Any?) {
        val adapter = state.adapter
        // objs[0] must be an Int index into accountNames.
        adapter.rightText = state.activity.accountNames?.get(objs[0] as Int)
        state.activity.bankCard?.bankName = adapter.rightText.toString()
        state.activity.bankCard?.bankAddr = adapter.rightText.toString()
        PersonalAddBankCardActivity.refreshState(state.activity)
    }
}
