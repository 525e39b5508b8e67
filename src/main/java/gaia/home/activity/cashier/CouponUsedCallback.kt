/*
 * Handles the reply to the used-coupon query for AddCouponActivity and redraws the coupon page
 * from it. getBody sends the store id, order id and order type. onSuccess parses the reply into
 * AddCouponRes items. In mode 1 it first resets the discount and rebuilds couponItems, with the
 * selected coupons ahead of the returned ones. It then adds one CouponAdapter per item, recomputes
 * the discount through the activity, fills the discount text and bottom button, and copies the
 * mode onto the activity; success and error both end the pull-to-refresh.
 */
package gaia.home.activity.cashier

import android.support.constraint.a.a.h
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import gaia.home.adapter.CouponAdapter
import gaia.home.adapter.CouponAdapter2
import gaia.home.bean.AccountInfo
import gaia.home.bean.AddCouponRes
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.adapter.EmptyAdapter
import gaia.store.http.request.RequestCallback
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.BigDecimalOps
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.ThrottledClickListener
import gaia.util.UiUtils
import java.math.BigDecimal

/**
 * The mode decides whether the list is rebuilt from scratch (only when it equals 1) and is stored
 * on the activity at the end of onSuccess.
 */
internal class  CouponUsedCallback(@JvmField val activity: AddCouponActivity,private val  mode: Int):RequestCallback<String>{

    override fun getUrl(): String? ="https://store.example/api/coupon/v1/queryUsed"


    override fun onSuccess(result: String?) {
        val  array = JSONObject.parseArray(result,AddCouponRes::class.java)
        if (mode==1){
            activity.setDiscount(BigDecimal.ZERO)
            // Every list and adapter section is emptied before refilling, so a second reply does
            // not stack duplicate sections on top of the old ones.
            activity.couponList.clear()
            activity.adapter?.clear()
            activity.couponItems.clear()
            // Selected coupons go first, so they get the lowest positions in the loop below, and
            // the returned coupons follow them.
            activity.couponItems.addAll(activity.selectedCoupons)
            activity.couponItems.addAll(array)
            activity.adapter?.notifyDataSetChanged()
            // This section goes ahead of the per-coupon sections; it receives the current coupon
            // code and host, and it calls back into this callback when the code changes or is
            // cleared.
            activity.adapter?.addAdapter(CouponAdapter2().apply {
                setCouponCode(activity.couponCode)
                setHost(activity.host)
                setOnCouponChanged(CouponInputHandler(this@CouponUsedCallback))
                setOnClear(CloseKeyboardAction(this@CouponUsedCallback))
            })
            // The empty-state section is added only when neither the selected nor the returned
            // list holds anything.
            if (activity.couponItems.isEmpty()){
                activity.adapter?.addAdapter(EmptyAdapter(true).apply {
                    setImageRes(UiUtils.getDimenPixelSize(R.dimen.coupon_default_height))
                    setEmptyText(KeyboardResizer
                            .from("img").drawable(h.a(R.drawable.quan_kong))
                            .append("\n").append("\n")
                            .append("暂无购物券，请添加～")
                            .textSize(UiUtils.getInteger3(R.integer.text_size_7_AlphaBlack).toFloat())
                            .textColor(UiUtils.getColor(R.color.alpha_color_99))
                            .build())
                    showEmpty()
                })
            }
        }
        var position = 0

        activity.couponItems.forEach {

            // Each item needs a non-zero amount or a non-null balanceAmount; for example, amount 0
            // and balanceAmount 12.50 count as 12.50.
            val amount:BigDecimal =  if (it.amount==null||it.amount!!.compareTo(BigDecimal.ZERO)==0) it.balanceAmount!! else it.amount!!
            activity.setDiscount( BigDecimalOps.add(activity.totalAmount, amount))

            activity.adapter?.addAdapter(CouponAdapter().apply {
                // position is the item's index in couponItems, counting from 0.
                setCouponId(position)
                setCoupon(it)
            })
            position++
        }
        // Empty when the total is zero, otherwise the smaller of total and maxDiscount to two
        // decimals: total 30, max 20 shows ￥20.00.
        activity.setDiscountText(if (BigDecimal.ZERO.compareTo(activity.totalAmount)==0)"" else if (activity.totalAmount>activity.maxDiscount){
            " (已抵扣${String.format("￥%.2f", activity.maxDiscount)})"
        }else{
            " (已抵扣${String.format("￥%.2f", activity.totalAmount)})"
        })
        (activity.findViewById<TextView>(R.id.btn_right).parent as View).visibility =View.VISIBLE
        activity.findViewById<TextView>(R.id.btn_left).visibility =View.GONE
        activity.findViewById<TextView>(R.id.btn_right).visibility =View.VISIBLE
        activity.findViewById<TextView>(R.id.btn_right).setTextColor(DisplayUtils.getColor(R.color.alpha_while))
        activity.findViewById<TextView>(R.id.btn_right).setBackgroundResource(R.drawable.alpha_selector_red_bg)
        activity.findViewById<TextView>(R.id.btn_right).text =KeyboardResizer.from("确认使用")
                .textSize(UiUtils.getInteger3(R.integer.text_size_7_AlphaBlack).toFloat())
                .textColor(DisplayUtils.getColor(R.color.alpha_while)).append(activity.couponText!!)
                .textSize(UiUtils.getInteger3(R.integer.text_size_6_AlphaBlack).toFloat())
                .textColor(DisplayUtils.getColor(R.color.alpha_while)).build()

        // Confirming is possible only while at least one coupon is selected.
        activity.findViewById<TextView>(R.id.btn_right).isEnabled = activity.selectedCoupons!=null&&activity.selectedCoupons.size>0
        activity.findViewById<TextView>(R.id.btn_right).setOnClickListener(ThrottledClickListener().setCallback(CouponDetailRebuilder<Any>(this)))
        activity.mode = mode
        // The refresh is finished last, after the page is fully drawn.
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()



    }

    override fun onError(error: String?) {
        activity.findViewById<PtrLayout>(R.id.ptrLayout)?.finishRefresh()
        ToastUtils.show(error)
    }

    override fun getLoadingMessage(): String? =null

    override fun getBody(): Any? =JSONObject().apply {
        put("storeId",AccountInfo.accountInfo().storeId)
        put("orderId",activity.orderId)
        put("orderType",activity.orderType)
    }

    override fun getTag(): Any? = activity

    override fun getResponseType(): Class<String>? =String::class.java
}
