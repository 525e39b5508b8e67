/*
 * On click, reads the trimmed amount from the view's amount field, then opens a password dialog
 * whose completion passes this listener and that amount to WithdrawConfirmAction.
 */
package gaia.home.personal

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import gaia.home.dialog.PasswordDialog
import gaia.store.R

class WithdrawAmountListener(
    private val view: View,
    @JvmField val owner: PersonalWithdrawActivity.WithdrawAdapter,
    holder: RecyclerView.ViewHolder,
) : () -> Unit {
    override fun invoke() {
        // The amount is captured before the dialog opens, so edits made afterwards do not reach
        // the confirmation.
        val amount = view.findViewById<EditText>(R.id.amount).text.toString().trim()
        val dialog = PasswordDialog(owner.activity)
        dialog.setOnComplete(WithdrawConfirmAction(this, amount))
        dialog.show()
    }
}
