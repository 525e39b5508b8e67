/*
 * Shows a cashier payment page for one order. The order amount and coupon deduction come from the
 * launching intent, and rebuildItems redraws the rows and the confirm button from them. Coupon
 * changes arrive as EventBus NamedContent events, which recompute payAmount (never below zero) and
 * rebuild the list. WeChat pay results arrive as IntegerHolder events; a success only sets
 * resumeQuery, so the result query runs later in onResume through queryWithDialog. The companion
 * helpers let the action and request classes read the amount and the current view, and start the
 * WeChat and order requests.
 */
package gaia.home.activity.cashier

import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.ButterKnife
import com.alibaba.android.vlayout.DelegateAdapter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.message.lib.R
import gaia.home.adapter.PaymentMethodAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.pair.NamedContent
import gaia.store.R.id
import gaia.store.ToastUtils
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.http.NetworkLoadingDialog
import gaia.store.wxapi.IntegerHolder
import gaia.util.BigDecimalOps
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.ThrottledClickListener
import gaia.util.getDimenPixelSize
import gaia.util.getInteger
import gaia.util.getResColor
import gaia.util.setDebouncedClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class CashierPayHomeActivity:BaseActivity(){
    /**
     * Order id from the "id" extra, 0 when the extra is absent.
     */
    var orderId = 0L
        private set

    var orderAmount:BigDecimal? = null
        private set

    var presaleOrderSn:String? = null
        private set

    var saleOrderSn:String? = null
        private set

    /**
     * Payment method code; it starts at 4 and is reset to 4 whenever a coupon event changes the
     * amounts.
     */
    var payType = 4
        set(value){
            field = value
        }
    /**
     * Amount still due: orderAmount minus couponAmount, clamped at zero, or orderAmount when no
     * coupon applies. For example, order 100.00 with coupon 30.00 gives 70.00, and coupon 120.00
     * gives 0.
     */
    private var payAmount:BigDecimal? = null

    var payStatus = 0
        set(value){
            field = value
        }

    private var adapter:DelegateAdapter? = null

    /**
     * Coupon deduction read from the intent, then replaced or reduced by refresh(NamedContent).
     */
    private var couponAmount :BigDecimal ?= null

    /**
     * Recomputed on every rebuildItems and handed to the payment method list as its selected
     * state.
     */
    private var payable :Boolean? = null

    // set after a successful WeChat payment; the result is queried once the page is visible again
    private var resumeQuery = false

    /**
     * Clears the delegate adapter and re-adds every row in display order: order amount, coupon,
     * amount due, payment header, then the method list. It then restyles the bottom confirm
     * button. It returns early if onCreate has not created the adapter yet.
     */
    private fun rebuildItems(){
        // Local snapshots, so every row below is built from the same amounts.
        val money = orderAmount
        val coupon = couponAmount
        val payedMoney = payAmount
        adapter?:return
        adapter!!.clear()
        adapter?.notifyDataSetChanged()


        adapter!!.addAdapter(TextRowAdapter().apply {
            topMargin = getDimenPixelSize(2131099787)
            leftText = KeyboardResizer.from("订单金额").build()
            rowHeight = getDimenPixelSize(2131099825)
            rightTextColor = getResColor(2131034172)

            rightText = KeyboardResizer.from("")
                    .append(String.format("￥%.2f",money))
                    .textSize(getInteger(2131296266).toFloat())
                    .textColor(getResColor(2131034172))
                    .build()
        })

        adapter!!.addAdapter(TextRowAdapter().apply {
            topMargin = getDimenPixelSize(2131099787)
            leftText = KeyboardResizer.from("购物券").build()

            rowHeight = getDimenPixelSize(2131099825)
            rightTextColor = getResColor(2131034172)

            // With no coupon, or one comparing equal to zero, the row shows a prompt in a
            // different color; otherwise the deduction is shown negated, e.g. 30 becomes -￥30.00.
            rightText = KeyboardResizer.from(
                    if(coupon==null||BigDecimal.ZERO.compareTo(coupon)==0)
                        "请添加"
                    else
                        String.format("-￥%.2f",coupon))
                    .textSize(getInteger(2131296266).toFloat())
                    .textColor(if(coupon==null||BigDecimal.ZERO.compareTo(coupon)==0) getResColor(2131034176) else getResColor(2131034172))
                    .append(" ")
                    .appendImage(h.a(2131165375))
                    .build()
            // Taps on the coupon row's right side go to CashierPayShowAction with this activity.
            onRightClickListener = CashierPayShowAction(this@CashierPayHomeActivity)
        })

        adapter!!.addAdapter(TextRowAdapter().apply {
            leftText = KeyboardResizer.from("实付款").build()
            rowHeight = getDimenPixelSize(2131099825)
            rightTextColor = getResColor(2131034172)

            // Shows the full order amount when no coupon is set, otherwise payAmount, which reads
            // 0.00 once the coupon covers the order.
            rightText = KeyboardResizer.from("")
                    .append(if(coupon==null||coupon== BigDecimal.ZERO){
                        String.format("￥%.2f",money)
                    }else{
                        String.format("￥%.2f",payedMoney)
                    })
                    .textSize(getInteger(2131296266).toFloat())
                    .textColor(getResColor(2131034177))
                    .build()
        })

        adapter!!.addAdapter(TextHeaderAdapter().apply {
            bottomMargin = getDimenPixelSize(2131099803)
            text = "收款方式"
            textColor = getResColor(2131034179)
            height = getDimenPixelSize(2131099823)
            backgroundColor = getResColor(2131034168)
        })

        // nothing can be paid when the coupon covers the whole order
        payable = if(coupon==null||coupon == BigDecimal.ZERO){
            true
        }else payedMoney==null||BigDecimal.ZERO.compareTo(payedMoney)!=0
        // The method list is selectable only when payable is true. Order 100.00 with coupon 100.00
        // leaves payAmount 0 and payable false; coupon 30.00 leaves 70.00 and true.
        adapter!!.addAdapter(PaymentMethodAdapter().apply{
            selected = payable!!
            selectionListener = CashierPayTypeAction(this@CashierPayHomeActivity)
        })

        (findViewById<TextView>(id.btn_right).parent as View).visibility = View.VISIBLE

        // Only the right button is shown in the bottom bar; its parent was made visible just above
        // so the bar itself appears.
        findViewById<TextView>(id.btn_left).visibility = View.GONE

        findViewById<TextView>(id.btn_right).visibility = View.VISIBLE
        findViewById<TextView>(id.btn_right).setTextColor(DisplayUtils.getColor(2131034186))

        // The label joins a fixed caption with the amount due in a smaller size, choosing between
        // money and payedMoney the same way as the amount-due row.
        findViewById<TextView>(id.btn_right).setText(KeyboardResizer.from("确认收款")
                .textSize(getInteger(2131296266).toFloat())
                .textColor(DisplayUtils.getColor(2131034186))
                .append(if(coupon==null||coupon == BigDecimal.ZERO){
                    "（需支付" + String.format("￥%.2f",money) + ")"
                }else{
                    "（需支付" + String.format("￥%.2f",payedMoney) + ")"
                })
                .textSize(getInteger(2131296265).toFloat())
                .textColor(DisplayUtils.getColor(2131034186))
                .build())

        findViewById<TextView>(id.btn_right).setBackgroundResource(2131165296)

        // Clicks pass through ThrottledClickListener before reaching CashierPayClickListener; each
        // rebuild installs a fresh listener.
        findViewById<TextView>(id.btn_right).setOnClickListener(ThrottledClickListener()
                .setCallback(CashierPayClickListener<Any>(this@CashierPayHomeActivity)))
    }


    /**
     * Sends CashierPayQueryRequest bound to this activity and the given loading dialog.
     */
    fun queryWithDialog(dialog:NetworkLoadingDialog){
        ApiClient.sendRequest(CashierPayQueryRequest(this,dialog))
    }

    /**
     * Registers with EventBus first, so coupon and pay-result events reach the two refresh
     * handlers. Then it reads the extras, derives payAmount and builds the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131361877)
        EventBus.getDefault().register(this)
        ButterKnife.bind(this@CashierPayHomeActivity)
        h.b(this)
        orderId = intent.getLongExtra("id",0)
        intent.getIntExtra("total",0)
        orderAmount = intent.getSerializableExtra("orderAmount") as? BigDecimal
        couponAmount  = intent.getSerializableExtra("couponAmount") as? BigDecimal
        // With a coupon present, orderAmount must be non-null. For example, 50.00 minus 80.00
        // gives -30.00, which the next check lifts to 0.
        payAmount  = if(couponAmount!=null&& couponAmount != BigDecimal.ZERO) BigDecimalOps.subtract(orderAmount!!, couponAmount!!) else orderAmount
        if(payAmount!=null&&payAmount!!<BigDecimal.ZERO){
            payAmount = BigDecimal.ZERO
        }
        presaleOrderSn = intent.getStringExtra("presaleOrderSn")
        saleOrderSn = intent.getStringExtra("saleOrderSn")
        findViewById<ImageView>(id.back).setDebouncedClickListener(action = CashierPayFinishAction(this@CashierPayHomeActivity))
        findViewById<TextView>(R.id.title).setText("收款")
        // The adapter must exist before rebuildItems, which otherwise returns without drawing
        // anything.
        adapter = h.a(findViewById<RecyclerView>(id.recyclerView))
        rebuildItems()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Matches the registration in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)

    }


    override fun getPageName(): String? {
        return "收款"
    }

    /**
     * Runs the deferred query at most once per success, because the flag is cleared afterwards.
     */
    override fun onResume() {
        super.onResume()
        if(resumeQuery){
            val dialog = ApiClient.showLoadingDialog(this,"正在查询结果...")
            queryWithDialog(dialog)
            resumeQuery = false
        }
    }


    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    /**
     * An event named after AddCouponActivity replaces the coupon with its content. One named
     * cancelUsedCoupon subtracts its content from the current coupon. Both reset payType,
     * recompute payAmount clamped at zero and rebuild. The content must parse as a decimal, or the
     * BigDecimal constructor throws NumberFormatException.
     */
    fun refresh(e:NamedContent){
        if(e.name == AddCouponActivity::class.java.name){
            payType = 4
            couponAmount = BigDecimal(e.getContent())
            if(couponAmount!=null&&couponAmount != BigDecimal.ZERO){
                payAmount = BigDecimalOps.subtract(orderAmount!!, couponAmount!!)
                if(payAmount!!<BigDecimal.ZERO){
                    payAmount = BigDecimal.ZERO
                }
            }


            rebuildItems()
        }



        if(e.name == "cancelUsedCoupon"){
            payType = 4
            val amountWrong = BigDecimal(e.getContent())

            // For example, coupon 50.00 with 20.00 cancelled leaves 30.00, so an order of 100.00
            // then owes 70.00.
            couponAmount = BigDecimalOps.subtract(couponAmount!!, amountWrong)

            payAmount = BigDecimalOps.subtract(orderAmount!!, couponAmount!!)
            if(payAmount!!<BigDecimal.ZERO){
                payAmount = BigDecimal.ZERO
            }
            rebuildItems()
        }
    }

    // WeChat pay result: 0 success, -2 cancelled, -4 denied, -5 unsupported
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    /**
     * Only the success code defers work, to onResume through resumeQuery; every other code just
     * shows a toast.
     */
    fun refresh(e:IntegerHolder){
        when(e.value){
            0->{
                resumeQuery = true
            }
            -2->{
                ToastUtils.show("取消支付")
            }
            -4->{
                ToastUtils.show("权限受限")
            }
            -5->{
                ToastUtils.show("版本不支持")
            }
            else->{
                ToastUtils.show("支付失败")
            }
        }
    }




    companion object {

        @JvmStatic
        fun startWeChatPay(activity: CashierPayHomeActivity, getInstance:Int){
            val api = WXAPIFactory.createWXAPI(activity,null)
            api.registerApp("WECHAT_APP_ID")

            if (!h.a(api)) {
                return
            }
            ApiClient.sendRequest(WxPayRequest(activity,7,api))
        }

        @JvmStatic
        fun requestOrderDetail(activity: CashierPayHomeActivity,itemId:Int){
            ApiClient.sendRequest(CashierUnifiedOrderRequest(activity,itemId))
        }

        @JvmStatic
        fun requestPayStatus(activity: CashierPayHomeActivity,position:Int){
            // Sends CashierPrePayRequest with the fixed value 4.
            ApiClient.sendRequest(CashierPrePayRequest(activity,4))
        }

        @JvmStatic
        fun getActivityView(activity: CashierPayHomeActivity):BaseActivity{
            // Returns the activity's current property, typed as BaseActivity.
            return activity.current
        }

        @JvmStatic
        fun getPayAmount(activity: CashierPayHomeActivity):BigDecimal?{
            return activity.payAmount

        }
    }
}
