/*
 * Shows one product's stock detail screen: a list header built from the loaded ProductDetail, a
 * paged list of stock records, and two bottom buttons. Network work goes through ApiClient with
 * three callback types, DetailRequestCallback, StockRecordCallback and ApplyStockCallback, each
 * handed this activity. The companion's static wrappers expose the private request and bind
 * methods to code outside the instance. The product field and the page counter are the state
 * shared between those callbacks and the activity, and the product id arrives as the "id" extra
 * put by start.
 */
package gaia.home.activity.stock

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.a.a.h
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.lanrelor.loadmore.LoadMore
import com.umeng.message.lib.R as UmengR
import gaia.home.adapter.ColorStandardAdapter4
import gaia.home.adapter.ProductInfoAdapter
import gaia.home.adapter.TabAdapter
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.bean.AccountInfo
import gaia.home.bean.ProductDetail
import gaia.home.request.StockDetailReq
import gaia.store.R
import gaia.store.base.BaseActivity
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.attachPtrWithCallback
import gaia.util.UiUtils
import gaia.util.setDebouncedClickListener
import kotlinx.android.synthetic.main.activity_stock_detail.*

class StockDetailActivity : BaseActivity() {
    // Nothing in this class assigns it, yet bindButtons and refreshAdapters dereference it with
    // !!, so it must be non-null before either runs.
    var product: ProductDetail? = null

    var delegateAdapter: DelegateAdapter? = null
    var loadMoreHelper: LoadMore? = null
    // Last record page that loaded; only StockRecordCallback.onSuccess advances it, and
    // DetailRequestCallback resets it to 0 before asking for page 1.
    var page = 0

    override fun getPageName(): String? {
        return "库存详情"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_stock_detail)

        h.b(this)

        back.setDebouncedClickListener {
            finish()
        }

        findViewById<TextView>(UmengR.id.title).setText("库存详情")

        delegateAdapter = h.a(recyclerView)
        // Both callbacks ask for the page after the last one that loaded, so a retry repeats the
        // page that failed.
        loadMoreHelper = LoadMore.attachLoadMore(recyclerView, { loadMore(page + 1) }, { loadMore(page + 1) })
        // Pull to refresh reloads the detail and asks for record page 0, which loadMore passes
        // straight to StockRecordCallback.
        ptrLayout.attachPtrWithCallback {
            requestDetail()
            loadMore(0)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this screen reloads only the product detail; the record list stays as it
        // was.
        requestDetail()
    }

    private fun requestDetail() {
        ApiClient.sendRequest(DetailRequestCallback(this))
    }

    private fun bindButtons() {
        val tvLeft = btn_left
        (tvLeft.parent as View).visibility = View.VISIBLE
        tvLeft.visibility = View.VISIBLE
        // The label follows applyFlag: true shows the cancel-request text and false the request
        // text, while the click sends ApplyStockCallback with the current product in both cases.
        tvLeft.text = if (product!!.applyFlag) "取消申请调货"
        else "申请调货"
        tvLeft.textSize = UiUtils.getInteger3(R.integer.large_screen_middle_text_size).toFloat()
        tvLeft.setTextColor(UiUtils.getColor(R.color.common_black))
        tvLeft.setBackgroundColor(Color.WHITE)
        tvLeft.setDebouncedClickListener(1000L) { switchApply(product!!) }

        val tvRight = btn_right
        tvRight.text = "销售"
        tvRight.textSize = UiUtils.getInteger3(R.integer.large_screen_middle_text_size).toFloat()
        tvRight.setTextColor(UiUtils.getColor(R.color.common_red1))
        tvRight.setBackgroundResource(R.drawable.review_pass_reject_left_bg)
        tvRight.setDebouncedClickListener(1000L) { }
    }

    private fun switchApply(detail: ProductDetail) {
        ApiClient.sendRequest(ApplyStockCallback(this, detail))
    }

    private fun buildRequest(): StockDetailReq {
        val req = StockDetailReq()
        // A missing extra reads as 0, and so does a null productId stored by start, since a null
        // value returns the default.
        req.id = intent.getLongExtra("id", 0L)
        req.storeId = AccountInfo.accountInfo().storeId
        return req
    }

    // Appends five section adapters in order: product info, the six-column tab header, the colour
    // and size grid, a centred total-stock line and a blank spacer of tab height. Each call adds a
    // fresh set, and product must already be set.
    private fun refreshAdapters() {
        delegateAdapter?.addAdapter(ProductInfoAdapter().also { it.setDetail(product) })
        delegateAdapter?.addAdapter(TabAdapter().also { it.setTabs("颜色", "尺码", "库存", "可用数", "待收", "已售") })
        delegateAdapter?.addAdapter(ColorStandardAdapter4(5).also { it.setStandards(product!!.standards) })
        delegateAdapter?.addAdapter(TextHeaderAdapter().also {
            it.topMargin = UiUtils.getDimenPixelSize(R.dimen.padding16)
            it.gravity = Gravity.CENTER
            it.text = "库存总量：" + product!!.allStockNum
        })
        delegateAdapter?.addAdapter(TextHeaderAdapter().also {
            it.text = " "
            it.height = UiUtils.getDimenPixelSize(R.dimen.cart_tab_height)
        })
    }

    private fun loadMore(page1: Int) {
        ApiClient.sendRequest(StockRecordCallback(this, page1))
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    // Static wrappers forward to the private instance methods; updateDetail sends the apply or
    // cancel request rather than replacing product.
    companion object {
        @JvmStatic
        fun buildRequest(activity: StockDetailActivity): StockDetailReq = activity.buildRequest()

        @JvmStatic
        fun refreshAdapters(activity: StockDetailActivity) = activity.refreshAdapters()

        @JvmStatic
        fun bindButtons(activity: StockDetailActivity) = activity.bindButtons()

        @JvmStatic
        fun requestStock(activity: StockDetailActivity, page: Int) = activity.loadMore(page)

        @JvmStatic
        fun requestDetail(activity: StockDetailActivity) = activity.requestDetail()

        @JvmStatic
        fun updateDetail(activity: StockDetailActivity, detail: ProductDetail) = activity.switchApply(detail)

        fun start(context: Context, productId: Long?) {
            // Calls BaseActivity.finishNamed with this class's name before launching, then passes
            // productId under the "id" key that buildRequest reads.
            BaseActivity.finishNamed(StockDetailActivity::class.java.name)
            val b = Bundle().also { it.putSerializable("id", productId) }
            h.a(context, StockDetailActivity::class.java, b)
        }
    }
}
