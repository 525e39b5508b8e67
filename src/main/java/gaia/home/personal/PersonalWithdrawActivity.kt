/*
 * Shows a single-item withdrawal form. onCreate builds the list and attaches pull-to-refresh with
 * `WithdrawRetryAction`. `WithdrawAdapter` renders `withdrawRes`, a `WalletWithDrawRes`, as the
 * available amount, the bank with the card's last four digits, and an amount field. The
 * companion's two methods send the pre-apply request that loads this data and the apply request
 * that submits an amount and a password.
 */
package gaia.home.personal

import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.DisplayHelper
import gaia.util.replaceOnTextChanged
import gaia.util.setDebouncedClickListener
import gaia.wallet.res.WalletWithDrawRes
import kotlinx.android.synthetic.main.activity_list.*
import java.math.BigDecimal

class PersonalWithdrawActivity : BaseActivity() {

    override fun getPageName(): String {
        return "个人提现"
    }

    /**
     * Null until onCreate assigns it; the setter is private, so outside code can only read it.
     */
    var adapter: DelegateAdapter? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list);
        h.b(this);
        setDebouncedClickListener(back, action = WithdrawFinishAction(this))
        findViewById<TextView>(R.id.title).text = "个人提现";
        adapter = h.a(recyclerView)
        // Attaches the pull-to-refresh helper with a retry action that receives this activity.
        DisplayHelper.attachWithCallback(ptrLayout, WithdrawRetryAction(this))
    }

    /**
     * Inner so that it can reach the enclosing activity, which `activity` also exposes to Java.
     */
    inner class WithdrawAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
        /**
         * While null, the amount shows as 0.00 and the card digits are empty.
         */
        var withdrawRes : WalletWithDrawRes? = null
        @JvmField val activity = this@PersonalWithdrawActivity

        override fun onCreateLayoutHelper(): LayoutHelper {
            return com.alibaba.android.vlayout.a.l()
        }

        override fun getItemCount(): Int {
            // The form is always exactly one item.
            return 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder?.itemView?.let {
                // Formatted to two decimals; for example, an amount of 1234.5 displays as
                // "可提现金额￥1234.50".
                it.findViewById<TextView>(R.id.availableAmount).text =
                        String.format("可提现金额￥%.2f", withdrawRes?.amount ?: BigDecimal.ZERO)
                // only the last four digits of the card are shown
                val bankCode = (withdrawRes?.bankCode ?: "").let {
                    // For example, "6222021234567890" becomes "7890"; codes of four characters or
                    // fewer are shown whole.
                    if (it.length> 4)
                        it.substring(it.length - 4)
                    else
                        it
                }
                it.findViewById<TextView>(R.id.bank).text =
                        "${withdrawRes?.accountBank}($bankCode)"
                // Reset to disabled on every bind, whatever state the reused view had.
                it.findViewById<TextView>(R.id.confirm).isEnabled = false;
                // The confirm action gets the item view, this adapter and the holder.
                setDebouncedClickListener(it.findViewById<TextView>(R.id.confirm), action =  WithdrawAmountListener(it, this@WithdrawAdapter, holder))
                // The watcher of an earlier bind is removed first, so the reused field carries only this one.
                replaceOnTextChanged(it.findViewById<EditText>(R.id.amount), R.id.amount, WithdrawInputWatcherAction(this@WithdrawAdapter, holder));
                // Clears any amount left from an earlier bind of the reused view.
                it.findViewById<EditText>(R.id.amount).setText("");
                // Limits input to 8 characters and also applies `DecimalInputFilter`, which is
                // built with the item view.
                it.findViewById<EditText>(R.id.amount).filters = arrayOf(
                        InputFilter.LengthFilter(8), DecimalInputFilter(it)
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Wraps the inflated `adapter_withdraw` layout together with its parent.
            return WalletViewHolder(parent,
                    LayoutInflater.from(parent?.context).inflate(R.layout.adapter_withdraw, parent, false)
            )
        }

    }

    companion object {

        @JvmStatic
        fun requestWithdrawInfo(activity: PersonalWithdrawActivity) {
            // Sends the pre-apply request, which is given the activity.
            ApiClient.sendRequest(WithdrawPreApplyRequest(activity))
        }

        @JvmStatic
        fun submitWithdraw(activity: PersonalWithdrawActivity, amount: BigDecimal, password: String) {
            // Passes the amount and password unchanged to `WithdrawApplyRequest`.
            ApiClient.sendRequest(WithdrawApplyRequest(activity, amount, password))
        }
    }
}
