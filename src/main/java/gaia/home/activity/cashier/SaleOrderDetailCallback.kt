/*
 * Loads one sales order by id and rebuilds the detail screen from the response. The activity owns
 * the composite adapter, and onSuccess clears it and then appends sections in a fixed order. The
 * order is: status title, an optional member block, items, settlement, discounts, the paid total
 * and other details. It then sets the bottom buttons by the activity's index and ends the
 * pull-to-refresh. onError only ends the refresh and shows the message.
 */
package gaia.home.activity.cashier

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.ActionRowAdapter
import gaia.home.adapter.NonEmptyTextAdapter
import gaia.home.adapter.OrderItemAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.adapter.TitleAdapter
import gaia.home.response.CashierSaleOrderDetailRes
import gaia.store.R
import gaia.store.http.request.RequestCallback
import gaia.store.pulltorefresh.PtrLayout
import gaia.store.toast
import gaia.util.DateUtils
import gaia.util.DisplayUtils
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import gaia.util.parse
import java.math.BigDecimal
import java.util.ArrayList

/**
 * The activity is the request tag and supplies the order id, the adapter, the buttons and the
 * refresh layout.
 */
class SaleOrderDetailCallback(@JvmField val activity: CashierSaleOrderDetailActivity) : RequestCallback<CashierSaleOrderDetailRes> {
    override fun getTag(): Any {
        return activity
    }

    override fun getBody(): Any {
        val body = JSONObject()
        // If the intent has no "id" extra, 0 is sent.
        body["id"] = activity.intent.getLongExtra("id", 0)
        return body
    }

    override fun getUrl(): String {
        return "https://store.retail.example/api/v1/sales/detail"
    }

    /**
     * Each success clears the adapter and rebuilds every section, so a refresh never leaves rows
     * from an earlier response.
     */
    override fun onSuccess(data: CashierSaleOrderDetailRes?) {
        val response = data as CashierSaleOrderDetailRes?
        activity.getAdapter()?.clear()
        activity.getAdapter()?.notifyDataSetChanged()

        // If the response is null, the title is null, but the rest of the sections are still
        // added.
        activity.getAdapter()?.addAdapter(TitleAdapter().apply {
            title = response?.statusButtonResp?.statusText
        })

        // The member header and row appear only when vipResp is present. The row's two actions get
        // the member, this callback and the whole response.
        response?.vipResp?.also { vipResp ->
            activity.getAdapter()?.addAdapter(TextHeaderAdapter().apply {
                bottomMargin = UiUtils.getDimenPixelSize(R.dimen.divider)
                topMargin = UiUtils.getDimenPixelSize(R.dimen.figd_1)
                text = "会员信息".parse().toSpannable()
            })

            activity.getAdapter()?.addAdapter(ActionRowAdapter().apply {
                setGravity(UiUtils.getDimenPixelSize(R.dimen.divider))
                // Name and mobile are joined by four spaces. A null field prints as "null".
                setTitle("".parse().append(vipResp.name + "    " + vipResp.mobile).toSpannable())
                setPrimaryAction(CallVipConfirmAction(vipResp, this@SaleOrderDetailCallback, response))
                setSecondaryAction(OpenVipDetailAction(vipResp, this@SaleOrderDetailCallback, response))
            })
        }

        activity.getAdapter()?.addAdapter(TextHeaderAdapter().apply {
            text = "商品信息".parse().toSpannable()
        })

        activity.getAdapter()?.addAdapter(OrderItemAdapter().apply {
            setViewFactory(activity.current)
            setItems(response?.orderItemResps)
            // Tapping an item opens product detail through an action that holds this callback and
            // the response.
            setOnItemClick(OpenProductDetailAction(this@SaleOrderDetailCallback, response))
        })

        activity.getAdapter()?.addAdapter(TextHeaderAdapter().apply {
            bottomMargin = UiUtils.getDimenPixelSize(R.dimen.divider)
            text = "结算信息".parse().toSpannable()
        })

        activity.getAdapter()?.addAdapter(TextRowAdapter().apply {
            setLeftBackgroundColor(DisplayUtils.getColor(R.color.lineColor))
            leftText = "商品总额"
            // A missing total shows "¥0.00". A total of 12.5 formats as "¥12.50".
            rightText = String.format("¥%.2f", response?.totalAmount ?: BigDecimal.ZERO)
            rightTextColor = UiUtils.getColor(R.color.app_theme_color)
        })

        // Five discount rows are added in this fixed order, each with its label and amount, and
        // the amount may be null. addDiscountRow on the activity decides how each row is shown.
        CashierSaleOrderDetailActivity.addDiscountRow(activity, "促销", response?.promotionAmount)
        CashierSaleOrderDetailActivity.addDiscountRow(activity, "特价", response?.bargainAmount)
        CashierSaleOrderDetailActivity.addDiscountRow(activity, "会员折扣", response?.vipAmount)
        CashierSaleOrderDetailActivity.addDiscountRow(activity, "满减", response?.fullSubtractionAmount)
        CashierSaleOrderDetailActivity.addDiscountRow(activity, "购物卡", response?.couponAmount)

        activity.getAdapter()?.addAdapter(TextRowAdapter().apply {
            // The paid total uses the same two-decimal format, shown in bold at the sp_16 size in
            // the accent colour. A null amount shows 0.00.
            rightText = String.format("实付：¥%.2f", response?.actualOrderAmount ?: BigDecimal.ZERO).parse().bold().size(UiUtils.getInteger3(R.integer.sp_16).toFloat()).color(UiUtils.getColor(R.color.colorAccent)).toSpannable()
        })

        activity.getAdapter()?.addAdapter(TextHeaderAdapter().apply {
            bottomMargin = UiUtils.getDimenPixelSize(R.dimen.divider)
            topMargin = UiUtils.getDimenPixelSize(R.dimen.figd_1)
            text = "其他信息".parse().toSpannable()
        })

        activity.getAdapter()?.addAdapter(NonEmptyTextAdapter().apply {
            setItems(ArrayList<String>().apply {
                // The order number line is always added. A null number prints as "null".
                add("单号：${response?.salesOrderNo}")
                // The creation time is left out when it is null or 0, so an unset epoch value is
                // never shown as a date.
                if(response?.createTime != null && response?.createTime != 0L) {
                    add("创建时间：${DateUtils.format(response?.createTime ?: 0)}")
                }
                if(response?.createUserName != null) {
                    add("创建人：${response?.createUserName}")
                }
                if(response?.shareUserName != null) {
                    add("归属销售：${response?.shareUserName ?: "无"}")
                }
                // Payment lines appear only once payTime is set. The method line depends on
                // paySource.
                if (response?.payTime != null) {
                    add("支付时间：${DateUtils.format(response?.payTime ?: 0)}")
                    // 0 or null adds no method line. 1 is POS; 2, 6, 7, 8 and 9 are WeChat; 4 is
                    // cash; 5 is the bank direct link. Any other code, such as 3, falls to Alipay.
                    when(response?.paySource) {
                        0, null -> {
                            // no payment method line
                        }
                        1 -> {
                            add("支付方式：POS")
                        }
                        2, 6, 7, 8, 9 -> {
                            add("支付方式：微信")
                        }
                        4 -> {
                            add("支付方式：现金")
                        }
                        5 -> {
                            add("支付方式：建设银行-银企直连")
                        }
                        else -> {
                            add("支付方式：支付宝")
                        }
                    }
                }
            })
        })

        // At index 0 the bottom bar is shown, with a white cancel button on the left and a blue
        // collect button on the right. At any other index, btn_left's parent is hidden.
        if (activity.getIndex() == 0) {
            (activity.findViewById<TextView>(R.id.btn_left).parent as View).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.btn_left).text = "取消订单"
            activity.findViewById<TextView>(R.id.btn_left).setTextColor(UiUtils.getColor(R.color.colorAccent))
            activity.findViewById<TextView>(R.id.btn_left).setBackgroundColor(Color.WHITE)
            // Both button actions capture this callback and the current response, so they act on
            // the order just loaded.
            activity.findViewById<TextView>(R.id.btn_left).setDebouncedClickListener(action = CancelSaleOrderDialogAction(this, response))

            activity.findViewById<TextView>(R.id.btn_right).text = "去收款"
            activity.findViewById<TextView>(R.id.btn_right).setBackgroundResource(R.drawable.shape_corners_blue)
            activity.findViewById<TextView>(R.id.btn_right).setTextColor(Color.WHITE)
            activity.findViewById<TextView>(R.id.btn_right).setDebouncedClickListener(action = PrintSaleOrderAction(this, response))
        } else {
            (activity.findViewById<TextView>(R.id.btn_left).parent as View).visibility = View.GONE
        }

        // Ending the refresh last means the spinner stops only after all rows and buttons are set.
        activity.findViewById<PtrLayout>(R.id.ptrLayout).finishRefresh()
    }

    override fun onError(msg: String?) {
        // A safe call is used here, so an error that arrives after the layout is gone does not
        // throw.
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
        msg.toast()
    }

    override fun getLoadingMessage(): String? {
        return null
    }

    /**
     * The request layer uses this class to parse the response body.
     */
    override fun getResponseType(): Class<CashierSaleOrderDetailRes> = CashierSaleOrderDetailRes::class.java
}
