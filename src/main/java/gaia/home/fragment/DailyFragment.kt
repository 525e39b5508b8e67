/*
 * Builds the daily home screen as a vlayout list of banner, menu grid, ad images, a text header
 * and recommended products, with pull-to-refresh and load-more paging. initView registers with
 * EventBus, wires the search and scan buttons, and attaches the scroll listener, LoadMore and
 * PtrLayout helpers to the same RecyclerView. requestData sends the reminder and recommendation
 * requests; their results reach bindRecommend, which rebuilds every section for page 1 and appends
 * one product section for each later page. Scrolling drives onRecommendScrolled to change the
 * toolbar, and RemindNumRes events update the menu counts through the remindAdapter built in
 * bindRecommend.
 */
package gaia.home.fragment

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.lanrelor.loadmore.LoadMore
import com.umeng.analytics.MobclickAgent
import gaia.home.activity.cashier.CashierSaleOrderActivity
import gaia.home.activity.cashier.SaleOrderActivity
import gaia.home.activity.home.PurchaseOrderListActivity
import gaia.home.activity.home.WebViewActivity
import gaia.home.activity.stock.StockHomeActivity
import gaia.home.adapter.AdImageAdapter
import gaia.home.adapter.BannerAdapter
import gaia.home.adapter.HomeMenuAdapter
import gaia.home.adapter.ProductAdapter2
import gaia.home.adapter.TextHeaderAdapter
import gaia.home.bean.AccountInfo
import gaia.home.response.RecommendProRes
import gaia.home.response.RemindNumRes
import gaia.home.response.StoreInfoRes
import gaia.logistics.GoodsHomeActivity
import gaia.store.R
import gaia.store.base.LazyFragment
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.DisplayHelper
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.DisplayUtils
import gaia.util.ThrottledClickListener
import gaia.util.UiUtils
import gaia.util.from
import gaia.wallet.WalletHomeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DailyFragment : LazyFragment() {

    var page = 1
    override fun getPageName() = "日常"
    /**
     * Pairs with the register call in initView; without it EventBus would keep delivering
     * RemindNumRes events to a destroyed fragment.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = 2131361927

    override fun onFirstCreate() {
        android.support.constraint.a.a.h.a(rootView.findViewWithTag<View>("base_status_bar_layout"))
    }


    private var delegateAdapter: DelegateAdapter? = null

    override fun initView() {
        EventBus.getDefault().register(this)
        // This is the adapter that bindRecommend clears and fills; it stays null until initView
        // runs, and the null-safe calls there then do nothing.
        delegateAdapter = android.support.constraint.a.a.h.a(rootView.findViewById<RecyclerView>(R.id.recyclerView))
        rootView.findViewById<RelativeLayout>(R.id.rl_search_daily).setOnClickListener(ThrottledClickListener().setCallback(SettingsClickCallback<Any>(this)))
        rootView.findViewById<ImageButton>(R.id.scan_daily).setOnClickListener(ThrottledClickListener().setCallback(EveryDayScanClickCallback<Any>(this)))


        rootView.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(RecommendScrollListener2(this))
        // LoadNextPageAction and ReloadPageAction each get this fragment; the helper is kept in
        // loadMoreHelper, which loadDataIfNeeded hands back.
        loadMoreHelper = LoadMore.attachLoadMore(rootView.findViewById<RecyclerView>(R.id.recyclerView),
                LoadNextPageAction(this),
                ReloadPageAction(this))
        DisplayHelper.attachWithCallback(rootView.findViewById<PtrLayout>(R.id.ptrLayout),
                HideEmptyViewAction(this))
    }

    /**
     * Null until initView runs; outside code can read it but not replace it.
     */
    var loadMoreHelper: LoadMore? = null
        private set

    /**
     * Each page sends two requests: the preload and the paged one. A request for page 1 (first
     * load or refresh) resets page to 0, so a retry after it fails asks for page 1 again.
     */
    fun requestData(page: Int) {
        if (page == 1) {
            this.page = 0
        }
        // Nothing here orders the two replies; bindRecommend reads whatever RemindNumRes.data()
        // holds at that moment, and refresh patches the counts when a RemindNumRes event is
        // posted.
        ApiClient.sendRequest(RemindNumRequest(this))
        ApiClient.sendRequest(RecommendProRequest(this, page))
    }

    /**
     * Page 1 clears the list and rebuilds the banner or plain search bar, the menu, the ads and
     * the header text before the products; any other page only appends a new ProductAdapter2 after
     * the sections already there.
     */
    fun bindRecommend(page: Int, res: RecommendProRes) {
        if (page == 1) {
            // Clearing first keeps a previous load's sections out of a refresh; without it a
            // second page 1 would stack another banner and menu under the first.
            delegateAdapter?.clear()
            delegateAdapter?.notifyDataSetChanged()
            val activitys = res.activitys
            // With no activities the plain search bar rl_normal is shown and wired, otherwise the
            // banner section is added and rl is shown.
            if (activitys.isEmpty()) {
                rootView.findViewById<RelativeLayout>(R.id.rl_normal).visibility = View.VISIBLE
                // view!! requires the fragment's view to still exist when bindRecommend runs.
                view!!.findViewById<RelativeLayout>(R.id.rl_search_normal).setOnClickListener(ThrottledClickListener().setCallback(FragmentActivityCallback<Any>(this)))
                view!!.findViewById<ImageButton>(R.id.scan_normal).setOnClickListener(ThrottledClickListener().setCallback(StartScanActivityListener(this)))
            } else {
                delegateAdapter?.addAdapter(BannerAdapter().apply {
                    ratio = 1.875f
                    setItems(activitys)
                    setPageListener(AdvertisementClickAction(this@DailyFragment, activitys))
                })
                rootView.findViewById<RelativeLayout>(R.id.rl).visibility = View.VISIBLE
            }

            val remindNumRes = RemindNumRes.data()
            // LinkedHashMap keeps insertion order, so menu items appear in the order put here. The
            // labels are the strings onRemindItemClick switches on, so a renamed label needs the
            // same change there. With both permission checks false the menu has 6 items, with both
            // true 8.
            val map: MutableMap<String, Int> = LinkedHashMap()
            map["库存"] = 2131165427
            map["收货"] = 2131165342
            map["调货"] = 2131165434
            if (StoreInfoRes.checkStorePermission(3)) {
                map["店铺钱包"] = 2131165431
            }
            map["预售单"] = 2131165389
            if (StoreInfoRes.checkStorePermission(1)) {
                map["销售单"] = 2131165413
            }
            map["智能报表"] = 2131165394
            map["更多"] = 2131165373
            val (remindNum, menuItems) = Pair(remindNumRes, map)
            // Kept in a field so refresh can swap in new reminder counts without rebuilding the
            // list.
            remindAdapter = HomeMenuAdapter().apply {
                this.remindNum = remindNum
                setItemCounts(menuItems)
                setOnItemClickListener(RemindNumCallback(this@DailyFragment, remindNum, menuItems))
            }
            delegateAdapter?.addAdapter(remindAdapter)
            delegateAdapter?.addAdapter(AdImageAdapter().apply {
                ads = res.activityAds
            })
            delegateAdapter?.addAdapter(TextHeaderAdapter().apply {
                height = DisplayUtils.getDimension(2131099825)
                paddingLeft = DisplayUtils.getDimension(2131099803)
                text = "  "
                        .from()
                        .image(android.support.constraint.a.a.h.a(2131165474))
                        .append("  推荐商品")
                        .size(UiUtils.getInteger(2131296266).toFloat())
                        .color(DisplayUtils.getColor(2131034172))
                        .bold()
                        .build()
            })
        }
        // Runs on every page, so page 1 ends with one product section and each later page adds
        // another below it.
        delegateAdapter?.addAdapter(ProductAdapter2().apply {
            setProducts(res.commoditys)
        })
    }

    // Adjusts the toolbar's look to the scroll position of the first item
    fun onRecommendScrolled(recyclerView: RecyclerView?) {
        // The cast requires a non-null RecyclerView with a LinearLayoutManager; anything else
        // throws.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // With an empty list findFirstVisibleItemPosition returns -1, which matches neither
        // branch, so the toolbar keeps its last look.
        if (firstVisible == 0) {
            rootView.findViewById<ImageView>(R.id.floatBtn).visibility = View.INVISIBLE
            val childAt = recyclerView?.getChildAt(0)
            if (childAt != null) {
                // top is the first child's top edge moved up by 6 and height its height, both as
                // floats for the ratio below.
                val top = (childAt.top - 6).toString().toFloat()
                val height = childAt.height.toString().toFloat()
                // Alpha is only recomputed while top lies in [0, height). For top 100 and height
                // 400, (1 - 0.25) * 255 = 191.25, so alpha becomes 191.
                if (!(top >= height) && !(top < 0.0f)) {
                    // (1 - top / height) is scaled by 255, and the text before '.' is kept,
                    // truncating toward zero. For example, top 0 gives 255.0, so alpha is 255.
                    val alpha = ((1.0f - top / height) * 255.0f).toString().split(".")[0]
                    rootView.findViewById<RelativeLayout>(R.id.rl_toolbar).background.alpha = alpha.toInt()
                    rootView.findViewById<RelativeLayout>(R.id.rl_toolbar).invalidate()
                }
                // The transparent look is restored once top reaches 570.0 or more.
                if (top >= 570.0f) {
                    // Besides the toolbar alpha, the search bar background, text color, search
                    // icon and scan icon switch to the set used at the top; the firstVisible > 0
                    // branch sets the other set.
                    rootView.findViewById<RelativeLayout>(R.id.rl_toolbar).background.alpha = 0
                    rootView.findViewById<RelativeLayout>(R.id.rl_search_daily).setBackgroundResource(2131165471)
                    rootView.findViewById<TextView>(R.id.search).setTextColor(DisplayUtils.getColor(2131034179))
                    rootView.findViewById<TextView>(R.id.search)
                            .setCompoundDrawables(android.support.constraint.a.a.h.a(2131165405), null, null, null)
                    rootView.findViewById<ImageButton>(R.id.scan_daily).setImageResource(2131165402)
                }
            }
        } else if (firstVisible > 0) {
            rootView.findViewById<RelativeLayout>(R.id.rl_toolbar).background.alpha = 255
            rootView.findViewById<RelativeLayout>(R.id.rl_search_daily).setBackgroundResource(2131165472)
            rootView.findViewById<TextView>(R.id.search).setTextColor(DisplayUtils.getColor(2131034186))
            rootView.findViewById<TextView>(R.id.search)
                    .setCompoundDrawables(android.support.constraint.a.a.h.a(2131165406), null, null, null)
            rootView.findViewById<ImageButton>(R.id.scan_daily).setImageResource(2131165403)
            rootView.findViewById<ImageView>(R.id.floatBtn).visibility = View.VISIBLE
        }
    }

    /**
     * Matches the menu labels built in bindRecommend. 库存, 收货, 调货 and 进货单 also log a MobclickAgent
     * event; 智能报表 and any unmatched label fall to else and open the report page for the current
     * storeId.
     */
    fun onRemindItemClick(name: String) {
        when (name) {
            "库存" -> {
                MobclickAgent.onEvent(context, "rcdj_kc")
                android.support.constraint.a.a.h.a(context, StockHomeActivity::class.java)
            }
            "收货" -> {
                // 收货 and 调货 open the same GoodsHomeActivity, told apart only by the boolean.
                GoodsHomeActivity.launch(context, true)
                MobclickAgent.onEvent(context, "rcdj_sh")
            }
            "更多" -> android.support.constraint.a.a.h.e(activity!!)
            "调货" -> {
                MobclickAgent.onEvent(context, "rcdj_dh")
                GoodsHomeActivity.launch(context, false)
            }
            "进货单" -> {
                MobclickAgent.onEvent(context, "rcdj_jh")
                android.support.constraint.a.a.h.a(context, PurchaseOrderListActivity::class.java)
            }
            "销售单" -> android.support.constraint.a.a.h.a(context, CashierSaleOrderActivity::class.java)
            "预售单" -> android.support.constraint.a.a.h.a(context, SaleOrderActivity::class.java)
            "店铺钱包" -> android.support.constraint.a.a.h.a(context, WalletHomeActivity::class.java)
            else -> {
                val url = String.format("https://reports.example/api/v1/h5/reportForm/salesMoney?storeId=%s",
                        AccountInfo.accountInfo().storeId)
                WebViewActivity.start(context, url)
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter is updated directly; before bindRecommend has
     * built the menu, remindAdapter is null and the event changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(data: RemindNumRes) {
        remindAdapter?.remindNum = data
        remindAdapter?.notifyDataSetChanged()
    }

    private var remindAdapter: HomeMenuAdapter? = null

    /**
     * Loads nothing; it only returns the LoadMore helper, which is null before initView.
     */
    fun loadDataIfNeeded(): LoadMore? = loadMoreHelper

    // Accessors for the listener and request classes of this screen
    companion object {
        /**
         * requestHomeData goes through requestData, so a page 1 request from outside still resets
         * page.
         */
        @JvmStatic
        fun getRootView(fragment: DailyFragment): View? = fragment.rootView

        @JvmStatic
        fun requestHomeData(fragment: DailyFragment, page: Int) = fragment.requestData(page)

        @JvmStatic
        fun bindRecommend(fragment: DailyFragment, page: Int, res: RecommendProRes) = fragment.bindRecommend(page, res)

        @JvmStatic
        fun updateToolbarAlpha(fragment: DailyFragment, recyclerView: RecyclerView?) = fragment.onRecommendScrolled(recyclerView)

        @JvmStatic
        fun onRemindItemClick(fragment: DailyFragment, name: String) = fragment.onRemindItemClick(name)
    }
}
