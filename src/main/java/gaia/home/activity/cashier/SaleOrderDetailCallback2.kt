/*
 * Loads one presale order's detail and rebuilds the activity's list and bottom buttons from it.
 * The request posts the order id taken from the activity's intent, and the response is parsed into
 * a SaleOrder. On success the previous rows are cleared, then section adapters are appended to the
 * activity's layoutHelper in a fixed order: status title, member info when present, delivery,
 * items, settlement amounts, other info. The bottom buttons are then set for the order status.
 * Both success and error end the pull-to-refresh on ptrLayout.
 */
package gaia.home.activity.cashier

import android.graphics.Color
import android.view.View
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.ActionRowAdapter
import gaia.home.adapter.NonEmptyTextAdapter
import gaia.home.adapter.SaleOrderAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.adapter.TitleAdapter
import gaia.home.bean.SaleOrder
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.http.request.RequestCallback
import gaia.util.DateUtils
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_sale_order_detail.*
import java.math.BigDecimal

/**
 * Holds the activity whose layoutHelper, buttons, intent and ptrLayout every callback method reads
 * or changes.
 */
class SaleOrderDetailCallback2(@JvmField val activity: SaleOrderDetailActivity) :
    RequestCallback<SaleOrder> {
    override fun getUrl(): String {
        return "https://shop.example/api/v2/presaleOrder/detail"
    }

    /**
     * The activity instance itself serves as the request tag.
     */
    override fun getTag(): Any {
        return activity
    }

    override fun getResponseType(): Class<SaleOrder> {
        return SaleOrder::class.java
    }

    /**
     * The order may be null. Every section is still built, using fallback text or zero amounts,
     * and null status falls through to the cancelled label and hidden buttons.
     */
    override fun onSuccess(order: SaleOrder?) {
        // Clearing first keeps a repeated load from appending a second copy of every section below
        // the old one.
        activity.layoutHelper?.clear()
        activity.layoutHelper?.notifyDataSetChanged()

        // 显示单据状态
        activity.layoutHelper?.let {
            val delegate = TitleAdapter()
            // Statuses 1 to 3 have their own labels. Any other value, including null, shows the
            // cancelled label.
            val status = when (order?.status) {
                1 -> {
                    "待收款"
                }
                2 -> {
                    "待交付"
                }
                3 -> {
                    "已完成"
                }
                else -> {
                    "已取消"
                }
            }

            delegate.title = status
            it.addAdapter(delegate)
        }
        // The member header and row are added only when the order carries vipResp, so orders
        // without a member skip both.
        if (order != null && order.vipResp != null) {
            val vip = order.vipResp!!
            //会员
            activity.layoutHelper?.let {
                val delegate = TextHeaderAdapter()
                delegate.bottomMargin = UiUtils.getDimenPixelSize(R.dimen.notice_padding)
                delegate.topMargin = UiUtils.getDimenPixelSize(R.dimen.item_margin)
                delegate.text = KeyboardResizer.from("会员信息").build()
                it.addAdapter(delegate)
            }

            activity.layoutHelper?.let {
                val delegate = ActionRowAdapter()
                delegate.setGravity(UiUtils.getDimenPixelSize(R.dimen.notice_padding))
                delegate.setTitle(
                    KeyboardResizer.from("")
                        .append(vip.name + "    " + vip.mobile).build()
                )
                // The call and detail actions get the member and this callback, so they can reach
                // the activity through it.
                delegate.setPrimaryAction(SaleOrderCallDialogAction(vip, this))
                delegate.setSecondaryAction(SaleOrderVipDetailAction(vip, this))
                it.addAdapter(delegate)
            }
        }

        activity.layoutHelper?.let {
            val delegate = TextHeaderAdapter()
            delegate.bottomMargin = UiUtils.getDimenPixelSize(R.dimen.notice_padding)
            delegate.topMargin = UiUtils.getDimenPixelSize(R.dimen.item_margin)
            delegate.text = KeyboardResizer.from("交付方式").build()
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = NonEmptyTextAdapter()
            delegate.setTextColor(UiUtils.getColor(R.color.base_text_color))
            // A deliveryMethod of 1 means in-store pickup. Any other value, including null, shows
            // home delivery. A missing address shows empty text and a missing remark shows the
            // word for none.
            delegate.setItems(
                listOf(
                    "交付方式：" + if (order?.deliveryMethod == 1) "到店提取" else "送货上门",
                    "交付地址：" + (order?.address ?: ""),
                    "客户备注：" + (order?.customerRemark ?: "无")
                )
            )
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = TextHeaderAdapter()
            delegate.text = KeyboardResizer.from("商品信息").build()
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = SaleOrderAdapter()
            // The item click action gets the whole order, and may get null when the response body
            // is null.
            delegate.setItems(order?.presaleOrderItemResps)
            delegate.setItemClickListener(SaleOrderItemClickAction(this, order))
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = TextHeaderAdapter()
            delegate.bottomMargin = UiUtils.getDimenPixelSize(R.dimen.notice_padding)
            delegate.text = KeyboardResizer.from("结算信息").build()
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = TextRowAdapter()
            delegate.setLeftBackgroundColor(DisplayUtils.getColor(R.color.c_5))
            delegate.setLeftText("商品总额")
            // Formats with two decimals. For example 12.5 becomes ¥12.50, and a null total becomes
            // ¥0.00.
            delegate.setRightText(String.format("¥%.2f", (order?.totalAmount ?: BigDecimal.ZERO)))
            delegate.setRightTextColor(UiUtils.getColor(R.color.base_text_color))
            it.addAdapter(delegate)
        }

        // The discount rows are added by the activity's shared helper. Calling it in this sequence
        // fixes their on-screen order between the total row and the paid row.
        SaleOrderDetailActivity.addAmountRow(activity, "促销", order?.promotionAmount)
        SaleOrderDetailActivity.addAmountRow(activity, "特价", order?.bargainAmount)
        SaleOrderDetailActivity.addAmountRow(activity, "会员折扣", order?.vipAmount)
        SaleOrderDetailActivity.addAmountRow(activity, "满减", order?.fullSubtractionAmount)
        SaleOrderDetailActivity.addAmountRow(activity, "购物卡", order?.couponAmount)

        activity.layoutHelper?.let {
            // The paid amount is styled bold, large and in the price colour; a null amount shows
            // ¥0.00.
            val actualOrderAmount = order?.actualOrderAmount ?: BigDecimal.ZERO
            val delegate = TextRowAdapter()
            delegate.setRightText(
                    KeyboardResizer.from(
                            String.format("实付：¥%.2f", (actualOrderAmount))
                    ).bold().size(UiUtils.getInteger3(R.integer.text_font_large).toFloat())
                            .color(UiUtils.getColor(R.color.price)).build()
            )
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = TextHeaderAdapter()
            delegate.bottomMargin = UiUtils.getDimenPixelSize(R.dimen.notice_padding)
            delegate.topMargin = UiUtils.getDimenPixelSize(R.dimen.item_margin)
            delegate.text = KeyboardResizer.from("其他信息").build()
            it.addAdapter(delegate)
        }

        activity.layoutHelper?.let {
            val delegate = NonEmptyTextAdapter()
            val list = mutableListOf<String>()
            // The order number line is added unconditionally; every later line in this section
            // depends on the data present.
            list.add("单号：" + order?.presaleOrderSn)
            // A creation date of 0 is treated like a missing one, so no creation-time line
            // appears.
            if (order?.createDate != null && order.createDate != 0L) {
                list.add("创建时间：" + DateUtils.formatYYYYmmDDHHmmss(order?.createDate ?: 0))
            }
            if (order?.createUserName != null) {
                list.add("创建人：" + order?.createUserName)
            }
            // Payment lines appear for every status except 1, the awaiting-payment state, and only
            // when a payRecord exists.
            if (order?.status != 1) {
                if(order?.payRecord!=null){
                    list.add("支付时间：" + DateUtils.formatYYYYmmDDHHmmss(order.payRecord?.createTime ?: 0))
                    // A paySource of 0 adds nothing. 1 is POS, 2 or 6 to 9 is WeChat, 4 is cash
                    // and 5 is the bank direct link. Everything else, including 3, falls to
                    // Alipay; for example, 7 shows WeChat.
                    order?.paySource?.let {
                        if (it != 0) {
                            if (it == 1) {
                                list.add("支付方式：POS")
                            } else if ((it == 2) || (it in 6..9)) {
                                list.add("支付方式：微信")
                            } else if (it == 4) {
                                list.add("支付方式：现金")
                            } else if (it == 5) {
                                list.add("支付方式：建设银行-银企直连")
                            } else {
                                list.add("支付方式：支付宝")
                            }
                        }
                    }
                }
                // Status 3 adds the delivery time and remark from finishRecord. Statuses above 3
                // add the cancel time and remark. Status 2 adds neither, and a null status counts
                // as 0, so it adds neither too.
                if (order?.status == 3) {
                    if (order.finishRecord != null) {
                        list.add("交付时间：" + DateUtils.formatYYYYmmDDHHmmss(order.finishRecord?.createTime
                                ?: 0))
                        list.add("交付备注：" + (order.finishRecord?.content ?: "无"))
                    }
                } else if ((order?.status ?: 0) > 3) {
                    if (order?.cancelRecord != null) {
                        list.add("取消时间：" + DateUtils.formatYYYYmmDDHHmmss(order.cancelRecord?.createTime
                                ?: 0))
                        list.add("取消备注：" + (order.cancelRecord?.content ?: "无"))

                    }
                }
            }
            // The list always holds at least the order number line.
            delegate.setItems(list)
            it.addAdapter(delegate)
        }

        (activity.btn_left.parent as View).visibility = View.VISIBLE
        // The button bar was made visible just above, so the else branch must hide it again for
        // completed or cancelled orders. Status 1 pairs cancel with collecting payment, and status
        // 2 pairs cancel with delivery. Each button's click action is debounced and receives this
        // callback plus the order.
        if (order?.status == 1) {
            //待收款
            activity.btn_left.text = "取消"
            activity.btn_left.setTextColor(UiUtils.getColor(R.color.price))
            activity.btn_left.setBackgroundColor(Color.WHITE)
            activity.btn_left.setDebouncedClickListener(action = SaleOrderStatusOneAction(this, order))

            activity.btn_right.text = "去收款"
            activity.btn_right.setBackgroundResource(R.drawable.corner32_primary_bg)
            activity.btn_right.setTextColor(Color.WHITE)
            activity.btn_right.setDebouncedClickListener(action = SaleOrderAccountAction(this, order))

        } else if (order?.status == 2) {
            // 处理中
            activity.btn_left.text = "取消"
            activity.btn_left.setTextColor(UiUtils.getColor(R.color.price))
            activity.btn_left.setBackgroundColor(Color.WHITE)
            activity.btn_left.setDebouncedClickListener(action = SaleOrderStatusTwoAction(this, order))

            activity.btn_right.text = "交付"
            activity.btn_right.setBackgroundResource(R.drawable.corner32_primary_bg)
            activity.btn_right.setTextColor(Color.WHITE)
            activity.btn_right.setDebouncedClickListener(action = SaleOrderOpenDetailAction(this, order))
        } else {
            (activity.btn_left.parent as View).visibility = View.GONE
        }

        // Ends the refresh only after all adapters and buttons are in place.
        activity.ptrLayout.finishRefresh()
    }

    override fun getBody(): Any {
        val args = JSONObject()
        // When the intent has no id extra, the request asks for id 1.
        args["id"] = activity.intent.getLongExtra("id",1)
        return args
    }

    /**
     * Returns null as the loading message.
     */
    override fun getLoadingMessage() = null

    /**
     * Uses a safe call on ptrLayout before stopping the refresh, then shows the server or network
     * message as a toast.
     */
    override fun onError(msg: String?) {
        activity.ptrLayout?.finishRefresh()
        ToastUtils.show(msg)
    }
}
