/*
 * Shows a bottom-aligned, full-width cashier for a presale payment. It holds a title naming the
 * pay method, the amount, the cashier's name and, depending on payType, either wallet rows or a QR
 * code to scan. The whole list is built once in onCreate from the public fields, so they must be
 * set before the dialog is first shown. For scan payments a PresaleQueryCallback request starts
 * three seconds after creation. The done button is handed to ViewClickHandler, and
 * refreshPayResult picks the request that fits payType.
 */
package gaia.home.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import gaia.home.adapter.TextTipAdapter
import gaia.home.adapter.TwoLineTextAdapter
import gaia.home.adapter.TwoTextRowAdapter
import gaia.home.bean.AccountInfo
import gaia.home.response.WXPayRes
import gaia.store.R
import gaia.store.dialog.BaseDialog
import gaia.store.http.ApiClient
import gaia.util.KeyboardResizer
import gaia.util.convertColor
import gaia.util.convertDisplay
import gaia.util.convertSize
import gaia.util.dimenOf
import gaia.util.screenWidth
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.dialog_presale_cashier.*
import java.math.BigDecimal

class PresaleCashierDialog(context: Context) : BaseDialog(context, R.style.Theme_Category_Dialog) {
    /**
     * By the titles chosen in onCreate, 4 is the store wallet paying, 6 a customer WeChat scan,
     * and any other value a customer Alipay scan.
     */
    var payType = 0
    /**
     * Supplies the QR URL for scan payments and the withdrawable wallet amount for type 4.
     */
    var payRes: WXPayRes? = null
    var subtitle: String? = null
    var onConfirm: (() -> Unit)? = null
    var amount: BigDecimal? = null
    var expireTime: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_presale_cashier)
        ButterKnife.bind(this)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The cancel button takes the place of back and only dismisses; it does not call
        // onConfirm.
        back?.visibility = View.GONE
        cancelBack.visibility = View.VISIBLE
        cancelBack.setDebouncedClickListener { dismiss() }
        (title.parent as View).setBackgroundColor(Color.WHITE)

        title.text = KeyboardResizer.from(when (payType) {
            4 -> "店铺钱包代付"
            6 -> "顾客微信扫码"
            else -> "顾客支付宝扫码"
        }).size(convertSize(2131296267).toFloat()).color(convertColor(2131034172)).build()

        val delegateAdapter = h.a(recyclerView)
        // The row height depends on payType, since only non-wallet types put a QR image into this
        // block.
        val amountAdapter = TwoLineTextAdapter()
                .rowHeight(convertDisplay(if (payType == 4) 2131099809 else 2131099822))
                .textColorSecondary(convertColor(2131034180))
                .minHeight(dimenOf(2131099787))
                .leftMargin(dimenOf(2131099787))
                .textGravityCenter(Gravity.CENTER)
                .textGravity(-1)
                .lineSpacing(convertDisplay(2131099803), 1.0f)
        // Both branches begin with the label and the amount at two decimals, so 12.5 shows as
        // ¥12.50; only scan types add the QR image and the waiting line.
        val amountText = if (payType == 4) {
            KeyboardResizer.from("需付款").size(convertSize(2131296266).toFloat()).color(convertColor(2131034172)).append("\n")
                    .append("¥%.2f".format(amount)).size(convertSize(2131296272).toFloat()).color(convertColor(2131034172))
                    .build()
        } else {
            // Amount followed by the payment QR code
            KeyboardResizer.from("需付款").size(convertSize(2131296266).toFloat()).color(convertColor(2131034172)).append("\n")
                    .append("¥%.2f".format(amount)).size(convertSize(2131296272).toFloat()).color(convertColor(2131034172))
                    .append("\n").append(" ")
                    .image(h.a(payRes?.qrUrl, convertDisplay(2131099817), convertDisplay(2131099817), h.decodeBitmap(2131492864))!!)
                    .append("\n等待客户扫码").size(convertSize(2131296266).toFloat()).color(convertColor(2131034181))
                    .build()
        }
        delegateAdapter.addAdapter(amountAdapter.text(amountText))

        // The cashier name is AccountInfo.accountInfo().realName, read once when the list is
        // built.
        delegateAdapter.addAdapter(TwoTextRowAdapter()
                .setStartOffset(convertColor(2131034180))
                .setSpacing(convertDisplay(2131099787))
                .setLeftText(KeyboardResizer.from("收银员")
                        .size(convertSize(2131296265).toFloat()).color(convertColor(2131034179)).build())
                .setRightText(KeyboardResizer.from(AccountInfo.accountInfo().realName)
                        .size(convertSize(2131296265).toFloat()).color(convertColor(2131034179)).build()))
        // Only the wallet type adds the withdrawable balance and the note that the collected
        // amount is deducted from the wallet balance.
        if (payType == 4) {
            val walletRow = TwoTextRowAdapter()
                    .setStartOffset(convertColor(2131034180))
                    .setSpacing(convertDisplay(2131099787))
                    .setLeftText(KeyboardResizer.from("可提现金额")
                            .size(convertSize(2131296265).toFloat()).color(convertColor(2131034179)).build())
            // Same two-decimal format as the amount, so 30 shows as ¥30.00.
            val walletAmount = String.format("¥%.2f", payRes?.walletAmount)
            delegateAdapter.addAdapter(walletRow.setRightText(KeyboardResizer.from(walletAmount)
                    .size(convertSize(2131296265).toFloat()).color(convertColor(2131034179)).build()))
            delegateAdapter.addAdapter(TwoLineTextAdapter()
                    .textColorSecondary(Color.WHITE)
                    .paddingLeft(convertDisplay(2131099792))
                    .paddingRight(convertDisplay(2131099792))
                    .paddingTop(convertDisplay(2131099803))
                    .paddingBottom(convertDisplay(2131099785))
                    .text(KeyboardResizer.from("完成收款后会从钱包余额中扣除收款金额")
                            .size(convertSize(2131296265).toFloat()).color(convertColor(2131034181)).build())
                    .textGravityCenter(Gravity.CENTER))
        }
        delegateAdapter.addAdapter(TextTipAdapter()
                .setItemHeight(convertDisplay(2131099798))
                .useSingleLayout()
                .setText("完成收款")
                // This lets the cashier confirm by hand, for every pay type.
                .setClickListener(ViewClickHandler<Any>(this)))

        if (payType != 4) {
            // The first query runs 3 s after onCreate, for every type except 4. PresaleQueryCallback
            // repeats it every second until the payment is confirmed.
            window?.decorView?.postDelayed({ queryAli() }, 3000L)
        }
    }

    private fun queryAli() {
        // Each call sends one request; in this class the delayed post in onCreate is its only
        // caller.
        ApiClient.request(PresaleQueryCallback(this))
    }

    fun refreshPayResult() {
        // Once the dialog is no longer showing this sends nothing, so anything that keeps polling
        // through this method stops after dismissal.
        if (isShowing) {
            // The store wallet pays at once; the scan payments ask for their state. Both are
            // keyed by subtitle, not by payRes.tradeNo.
            ApiClient.request(if (payType == 4) PresaleCashierCallback(this) else PresaleQueryCallback(this))
        }
    }
}
