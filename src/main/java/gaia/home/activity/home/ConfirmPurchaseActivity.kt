/*
 * Shows a purchase-confirmation page. onCreate wires the back button, the bottom buttons and
 * pull-to-refresh. Content arrives through bindPurchaseInfo, which stores the info, posts the
 * total item count on EventBus and rebuilds every DelegateAdapter section. Those sections are an
 * optional reminder, the receiver header, an expiry row, one block per product and a remark row.
 * submitOrder refuses to send without a cartId, and refreshPurchase asks for the settle page
 * again.
 */
package gaia.home.activity.home

import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import gaia.home.adapter.CollectionAdapter
import gaia.home.adapter.ColorStandardAdapter
import gaia.home.adapter.ImageTextAdapter
import gaia.home.adapter.TabAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.adapter.TextRowAdapter
import gaia.home.bean.ExpireDay
import gaia.home.bean.RedNum
import gaia.home.response.ConfirmPurchaseInfo
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.PtrLayout
import gaia.store.pulltorefresh.attachWithCallback
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.UiUtils
import org.greenrobot.eventbus.EventBus

class ConfirmPurchaseActivity : BaseActivity() {

    /**
     * Stays null until onCreate assigns it, which is why every use goes through a safe call.
     */
    private var adapter: DelegateAdapter? = null

    override fun getPageName(): String = "确认进货"

    /**
     * Set only by bindPurchaseInfo with non-null data; the dialogs and getPurchaseInfo read this
     * same instance.
     */
    private var purchaseInfo: ConfirmPurchaseInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_purchase)
        h.b(this)

        UiUtils.setDebouncedClickListener(findViewById<ImageView>(R.id.back), FinishActivityAction(this))
        findViewById<TextView>(R.id.title).text = "确认进货"
        adapter = h.a(findViewById<RecyclerView>(R.id.recyclerView))

        // -1 is the ARGB int 0xFFFFFFFF, opaque white, as with the right button's text colour.
        findViewById<TextView>(R.id.btn_left).setBackgroundColor(-1)
        findViewById<TextView>(R.id.btn_right).setBackgroundResource(R.drawable.alpha_selector_red_bg)
        findViewById<TextView>(R.id.btn_right).setTextColor(-1)
        findViewById<TextView>(R.id.btn_right).text = "确认进货"
        UiUtils.setDebouncedClickListener(findViewById<TextView>(R.id.btn_right), ClickNextAction(this))
        // Pull-to-refresh runs ConfirmPurchaseSubmitAction with this activity.
        attachWithCallback(findViewById<PtrLayout>(R.id.ptrLayout),ConfirmPurchaseSubmitAction(this))
    }


    fun getPurchaseInfo(): ConfirmPurchaseInfo? {
        return purchaseInfo
    }

    /**
     * Looks the view up through findViewById on every call; nothing is stored here.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    companion object {
        @JvmStatic
        fun getActivity(activity: ConfirmPurchaseActivity): BaseActivity = activity.activity

        @JvmStatic

        fun submitOrder(activity: ConfirmPurchaseActivity) {
            // A null purchaseInfo also fails this check, because the safe call yields null, so
            // nothing is sent before the first successful bind.
            if (activity.purchaseInfo?.cartId ==null){
                ToastUtils.show("进货车信息不完整")
                return
            }
            ApiClient.sendRequest(ConfirmPurchaseRequest(activity))
        }

        @JvmStatic
        fun refreshPurchase(activity: ConfirmPurchaseActivity) {
            ApiClient.sendRequest(SettlePageRequest(activity))
        }

        @JvmStatic
        fun bindPurchaseInfo(activity: ConfirmPurchaseActivity, purchaseInfo: ConfirmPurchaseInfo?) {
            // A null reply leaves the page and the stored info untouched.
            if (purchaseInfo != null) {

                activity.apply {
                    this.purchaseInfo = purchaseInfo
                    (findViewById<TextView>(R.id.btn_left).parent as View).visibility = View.VISIBLE
                    // Subscribers receive the total item count as a RedNum event on each
                    // successful bind.
                    EventBus.getDefault().post(RedNum(purchaseInfo.allNum))
                    // products must be non-null; e.g. 3 products, allNum 12, totalAmount 259.5
                    // render as the total label, then "3款12件", then "  ¥259.50", each part in its
                    // own size and colour.
                    findViewById<TextView>(R.id.btn_left).text =
                            KeyboardResizer.from("总计：").textSize(DisplayUtils.getInteger2(R.integer.text_size_6_AlphaBlack).toFloat()).
                                    textColor(DisplayUtils.getColor(R.color.alpha_color_99)).
                                    append(String.format("%d款%d件", purchaseInfo.products!!.size, purchaseInfo.allNum)).
                                    textSize(DisplayUtils.getInteger2(R.integer.text_size_7_AlphaBlack).toFloat()).
                                    textColor(DisplayUtils.getColor(R.color.alpha_color_33)).
                                    append(String.format("  ¥%.2f", purchaseInfo.totalAmount)).
                                    textSize(DisplayUtils.getInteger2(R.integer.text_size_6_AlphaBlack).toFloat()).
                                    textColor(DisplayUtils.getColor(R.color.alpha_color_99)).
                                    build()
                    // The whole list is rebuilt on each bind, so old sections are cleared and the
                    // view notified before new ones are added.
                    adapter?.clear()
                    adapter?.notifyDataSetChanged()

                    // The reminder banner appears only for a non-empty remind text; null or empty
                    // skips it.
                    if (purchaseInfo.remind?.isNotEmpty() == true) {

                        adapter?.addAdapter(TextHeaderAdapter().apply {
                            minHeight = UiUtils.getDimenPixelSize(R.dimen.text_size_10_AlphaBlack)
                            height = -2
                            icon = h.a(R.drawable.ic_carry_remind)

                            backgroundColor = DisplayUtils.getColor(R.color.yellowBg)
                            text = purchaseInfo.remind
                        })
                    }


                    val storeResp = purchaseInfo.storeResp
                    // Everything below, including the product blocks and remark row, is shown only
                    // when the receiver info is present.
                    if (storeResp != null) {
                        adapter?.addAdapter(ImageTextAdapter().apply {
                            imageSource = R.drawable.ic_shouhuoren
                            imageDimension = UiUtils.getDimenPixelSize(R.dimen.down_progress)
                            height = UiUtils.getDimenPixelSize(R.dimen.confirm_purchase_header_height)
                            paddingTop = 0
                            paddingBottom = 0
                            imageSize = UiUtils.getDimenPixelSize(R.dimen.text_size_3_AlphaBlack)
                            titleText = KeyboardResizer.from("收货方：${storeResp.name}    ${storeResp.mobile}").
                                    textSize(UiUtils.getInteger3(R.integer.text_size_7_AlphaBlack).toFloat()).
                                    textColor(UiUtils.getColor(R.color.alpha_color_33)).append("\n收货地址：${storeResp.detailAddress}").
                                    textSize(UiUtils.getInteger3(R.integer.text_size_6_AlphaBlack).toFloat()).
                                    textColor(UiUtils.getColor(R.color.alpha_color_99)).
                                    build()
                        })

                        adapter?.addAdapter(TextRowAdapter().apply {
                            // If the server sends no expiry options, 10 and 15 days are put in as
                            // defaults. The first option becomes validNumber, falling back to 10
                            // when its expireNum is null. So an empty list yields validNumber 10.
                            val days = purchaseInfo.expireDayResps?:listOf()
                            if (days.isEmpty()){
                                purchaseInfo.expireDayResps = arrayOf(ExpireDay().apply { expireNum=10
                                    unit="天"},ExpireDay().apply { expireNum=15
                                    unit="天"}).asList()
                            }
                            purchaseInfo.validNumber = purchaseInfo.expireDayResps!![0].expireNum?:10
                            leftText = "进货有效期(天)："
                            rightText = purchaseInfo.expireDayResps!![0].toString()
                            rightTextColor = UiUtils.getColor(R.color.alpha_color_33)
                            setRowHeight(UiUtils.getDimenPixelSize(R.dimen.text_size_10_AlphaBlack))

                            topMargin = UiUtils.getDimenPixelSize(R.dimen.confirm_purchase_padding16)

                            showRightArrow = true
                            // The dialog handler receives this row, the activity and the same
                            // purchaseInfo that holds validNumber.
                            setOnRightClickListener(ShowExpireDaysDialog(this, activity,purchaseInfo))

                        })


                        // Each product adds three sections in order: its item card, a three-column
                        // tab header, then its colour and size standards.
                        purchaseInfo.apply {
                            this.products?.apply {
                                this.forEach {
                                    adapter?.addAdapter(CollectionAdapter().apply {
                                        setItems(listOf(it))
                                    })
                                    adapter?.addAdapter(TabAdapter().apply {
                                        setTabs("规格", "尺码", "进货数")
                                    })

                                    adapter?.addAdapter(ColorStandardAdapter().apply {
                                        setTopOffset(UiUtils.getDimenPixelSize(R.dimen.text_size_3_AlphaBlack))
                                        standards = it.standards
                                    })
                                }
                            }

                            // The remark row shows purchaseInfo.message, with the hint text when
                            // no message is set, and uses a row height of -2.
                            adapter?.addAdapter(TextRowAdapter().apply {
                                leftText = "备注："
                                rightHint = "订单留言......"
                                setRowHeight(-2)
                                rightText = purchaseInfo.message
                                rightTextColor = UiUtils.getColor(R.color.alpha_color_33)
                                showRightArrow = true
                                minHeight = UiUtils.getDimenPixelSize(R.dimen.text_size_10_AlphaBlack)
                                topMargin = UiUtils.getDimenPixelSize(R.dimen.text_size_3_AlphaBlack)
                                // Like the expiry row, its handler receives the row, the activity
                                // and the shared purchaseInfo.
                                setOnRightClickListener(ShowRemarkDialog(this, activity,purchaseInfo))
                            })
                        }
                    }
                }

            }
        }
    }
}
