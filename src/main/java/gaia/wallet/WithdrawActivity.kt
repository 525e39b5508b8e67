/*
 * Shows a shop withdrawal page. onCreate wires up the back button, the title and the
 * RecyclerView's delegate adapter, and attaches the pull-to-refresh layout with a callback that
 * holds this activity. The companion's two static helpers send a pre-apply request that fetches
 * withdrawal info and an apply request that submits an amount with a password. WithdrawAdapter
 * renders one form row from withdrawRes, showing the available amount and a masked bank code. Its
 * confirm button opens a password dialog whose completion callback receives the adapter and the
 * typed amount.
 */
package gaia.wallet

import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.umeng.message.lib.R
import gaia.home.dialog.PasswordDialog
import gaia.store.R.id
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.DisplayHelper
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.replaceOnTextChanged
import gaia.util.setDebouncedClickListener
import gaia.wallet.res.WalletWithDrawRes
import java.math.BigDecimal

class WithdrawActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun fetchWithdrawInfo(activity: WithdrawActivity) {
            ApiClient.sendRequest(WithdrawPreApplyRequest(activity))
        }

        @JvmStatic
        fun submitWithdraw(activity: WithdrawActivity, amount: BigDecimal, password: String) {
            // Takes the amount as BigDecimal rather than a double, so its exact decimal value goes
            // into the request unchanged.
            ApiClient.sendRequest(WithdrawApplyRequest(activity, amount, password))
        }
    }

    override fun getPageName() = "店铺提现"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131361877)
        h.b(this)
        setDebouncedClickListener(findViewById<ImageView>(id.back)) { finishAfterTransition() }
        findViewById<TextView>(R.id.title).setText(pageName)
        delegateAdapter = h.a(findViewById<RecyclerView>(id.recyclerView))
        DisplayHelper.attachWithCallback(findViewById<PtrLayout>(id.ptrLayout), WithdrawSubmitCallback(this))
    }

    /**
     * Null until onCreate assigns it; the private setter keeps other classes from replacing it.
     */
    var delegateAdapter: DelegateAdapter? = null
        private set

    /** 提现 Adapter  */
    inner class WithdrawAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
        /**
         * May be null, for example before any response is set; binding then falls back to a zero
         * amount and an empty bank code.
         */
        var withdrawRes: WalletWithDrawRes? = null
        /**
         * Lets objects that receive only the adapter, such as the completion callback built in
         * onBindViewHolder, reach the outer activity.
         */
        val activity: WithdrawActivity
            get() = this@WithdrawActivity

        override fun onCreateLayoutHelper(): LayoutHelper {
            return com.alibaba.android.vlayout.a.l()
        }

        override fun getItemCount(): Int {
            // The whole withdrawal form is a single row.
            return 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent?.context).inflate(2131361897, parent, false)
            return WithdrawItemHolder(parent, view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder?.itemView ?: return
            // With an amount of 1234.5 the label reads 可提现金额￥1234.50, and with no response it
            // reads ￥0.00.
            itemView.findViewById<TextView>(id.availableAmount).text = "可提现金额￥%.2f".format(withdrawRes?.amount ?: BigDecimal.ZERO)
            var bankcode = withdrawRes?.bankCode ?: ""
            // Keeps only the last four characters, so 6222021234567890 shows as 7890; codes of
            // four or fewer characters are shown whole.
            if (bankcode.length > 4) {
                bankcode = bankcode.substring(bankcode.length - 4)
            }
            itemView.findViewById<TextView>(id.bank).text = "${withdrawRes?.accountBank}($bankcode)"
            // The button is disabled on each bind and the amount field is cleared further down, so
            // a reused row never carries over an old amount or an enabled button.
            itemView.findViewById<TextView>(id.confirm).isEnabled = false

            // The amount is read when confirm is clicked, not at bind time, so the callback gets
            // whatever text is in the field at that moment.
            setDebouncedClickListener(itemView.findViewById<TextView>(id.confirm), onClick = {
                val amount = itemView.findViewById<EditText>(id.amount).text.toString().trim()
                PasswordDialog(this@WithdrawActivity).apply {
                    // The amount goes to the callback as trimmed text; no numeric parsing happens
                    // at this point.
                    setOnComplete(WithdrawAmountCallback(this@WithdrawAdapter, amount))
                }.show()
            })
            // 监听输入, 控制提现按钮是否可用
            // The watcher of an earlier bind is removed first, so the reused field carries only this one.
            replaceOnTextChanged(itemView.findViewById<EditText>(id.amount), id.amount, WithdrawAmountValidator(this, holder))
            // 重置提现金额输入框
            itemView.findViewById<EditText>(id.amount).setText("")
            // 对金额输入框进行限制
            itemView.findViewById<EditText>(id.amount).filters = arrayOf(InputFilter.LengthFilter(8), AmountDecimalFilter(itemView))
        }
    }
}
