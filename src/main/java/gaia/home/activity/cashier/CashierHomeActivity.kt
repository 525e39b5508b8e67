/*
 * Runs the cashier screen, which lists the pending sale rows and lets the user check them out.
 * Each onResume, and each EventBus String event equal to SaleAdapter's class name, calls
 * loadSales. loadSales reads rows from SaleData.queryDb("1"). If there are rows, it sends a
 * CashierListCallback request. If there are none, it shows a placeholder, disables confirm and
 * shows a zero total. The companion functions expose the private state to the click and request
 * callback classes. checkout sends the non-null rows held by the sale adapter for order
 * confirmation.
 */
package gaia.home.activity.cashier

import android.graphics.Color
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.fastjson.JSON
import com.umeng.message.lib.R

import gaia.home.adapter.SaleAdapter
import gaia.home.bean.SaleData
import gaia.home.bean.VIPBean
import gaia.store.R as StoreR
import gaia.store.adapter.EmptyAdapter
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.showToast
import gaia.util.KeyboardResizer
import gaia.util.colorOf
import gaia.util.getColorById
import gaia.util.getDimensionById
import gaia.util.getIntegerById
import gaia.util.integerOf
import gaia.util.onClick
import gaia.util.onTabClick

import kotlinx.android.synthetic.main.activity_cashier_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CashierHomeActivity : BaseActivity() {


    /**
     * This is read and written only through the companion's setVipBean and getVipBean, and null is
     * allowed.
     */
    private var vipBean: VIPBean? = null
    private var delegateAdapter: DelegateAdapter? = null
    /**
     * Nothing in this class creates the sale adapter; it arrives through setSaleAdapter. Until
     * then, checkout sees no sales and only shows the toast.
     */
    private var saleAdapter: SaleAdapter? = null
    private var saleDataList: List<SaleData>? = null

    public override fun getPageName(): String {
        return "收银台"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(StoreR.layout.activity_cashier_home)
        h.b(this)
        setLightStatusBar(false)
        // This registration is paired with the unregister in onDestroy. Without it, the bus would
        // keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this)
        back.setImageDrawable(h.a(StoreR.drawable.icon_close))
        back.onClick(action = CloseClickCallback(this))
        findViewById<TextView>(R.id.title).run {
            text = "收银台"
            (parent as View).background = null
            (parent.parent as View).setBackgroundResource(StoreR.drawable.shape_green_gradient_para)
            setTextColor(Color.WHITE)
        }
        menu.addTab(menu.newTab().setText("预售篮"))
        menu.setTabTextColors(Color.WHITE, Color.WHITE)
        menu.onTabClick(listener = OpenPreSaleTabListener(this))
        scan.run {
            text = KeyboardResizer.from("    ")
                    .appendImage(h.a(StoreR.drawable.icon_scan)).append("扫一扫").build()
            onClick(action = CashierOptionOneAction(this@CashierHomeActivity))
        }

        search.run {
            text = KeyboardResizer.from("    ")
                    .appendImage(h.a(StoreR.drawable.icon_search)).append("搜一搜").build()
            onClick(action = CashierOptionTwoAction(this@CashierHomeActivity))
        }

        confirm.onClick(action = TrackCashierAction(this))

        // The delegateAdapter built here is the container that loadSales clears and then fills
        // with the placeholder when the list is empty.
        delegateAdapter = h.a(recyclerView)

        cl_vip.onClick(action = CashierHomeVipLoader(this))
    }


    private fun loadSales() {
        saleDataList = SaleData.queryDb("1")
        JSON.toJSONString(saleDataList)
        saleDataList.let {
            // A null result and an empty result are handled the same way; both take the
            // placeholder branch.
            if (it != null && it.isNotEmpty())
                ApiClient.sendRequest(CashierListCallback(this, it))
            else {
                // Empty cashier: replace the list with a placeholder and reset the total
                delegateAdapter?.clear()
                // The clear is announced before the placeholder is added, so the old rows
                // disappear from the list.
                delegateAdapter?.notifyDataSetChanged()

                delegateAdapter?.addAdapter(EmptyAdapter(true).setText(KeyboardResizer.from(" ")
                        .appendImage(h.a(StoreR.drawable.icon_empty)).append("\n\n收银台没有商品")
                        .textSize(getIntegerById(StoreR.integer.address_size).toFloat()).textColor(getColorById(StoreR.color.gray_99))
                        .append("\n请用扫一扫或搜一搜添加顾客商品")
                        .textSize(getIntegerById(2131296265).toFloat()).textColor(getColorById(StoreR.color.gray_b2))
                        .build())
                        .setLineSpacing(getDimensionById(StoreR.dimen.x400), 1.0f).setHeight(getDimensionById(StoreR.dimen.address_empty).toInt())
                        .apply { show() })
                // Confirm is disabled with an empty list, and the total is reset to 0.00 to match.
                confirm.isEnabled = false
                actualPrice.text = KeyboardResizer.from("合计：¥0.00")
                        .textColor(colorOf(StoreR.color.gray_99)).textSize(integerOf(StoreR.integer.address_size).toFloat()).build()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume rebuilds the screen from the rows currently stored, not from
        // what was shown before.
        loadSales()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * This runs on the main thread because loadSales touches views. A String payload other than
     * SaleAdapter's fully qualified class name is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(name: String) {
        if (name == SaleAdapter::class.java.name) {
            loadSales()
        }
    }

    companion object {

        @JvmStatic
        fun reloadSales(activity: CashierHomeActivity) {
            activity.loadSales()
        }

        @JvmStatic
        fun setVipBean(activity: CashierHomeActivity, vipBean: VIPBean?) {
            activity.vipBean = vipBean
        }

        @JvmStatic
        fun getVipBean(activity: CashierHomeActivity): VIPBean? {
            return activity.vipBean
        }

        @JvmStatic
        fun getDelegateAdapter(activity: CashierHomeActivity): DelegateAdapter? {
            return activity.delegateAdapter
        }

        @JvmStatic
        fun getSaleAdapter(activity: CashierHomeActivity): SaleAdapter? {
            return activity.saleAdapter
        }

        @JvmStatic
        fun setSaleAdapter(activity: CashierHomeActivity, saleAdapter: SaleAdapter?) {
            activity.saleAdapter = saleAdapter
        }

        @JvmStatic
        fun getBaseActivity(activity: CashierHomeActivity): BaseActivity {
            return activity.current
        }

        @JvmStatic
        fun checkout(activity: CashierHomeActivity) {
            // A missing adapter or a missing list both give an empty list, and null entries are
            // dropped. For example, [a, null, b] becomes [a, b].
            val saleList = activity.saleAdapter?.saleList?.filterNotNull()
                    ?: emptyList<SaleData>()
            // If every entry was null, the list is also empty here, so only the toast is shown and
            // no request is sent.
            if (saleList.isEmpty()) {
                showToast("收银台为空...")
                return
            }
            ApiClient.sendRequest(CashierOrderConfirmRequest(activity, saleList))
        }
    }

}
