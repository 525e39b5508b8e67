/*
 * Shows one product's detail page for the id passed as an intent extra. loadDetail sends
 * ProductDetailRequest through ApiClient: it is the pull-to-refresh callback and also runs on
 * every restart. Toolbar buttons and the cart tab hand their work to separate action and request
 * classes that receive this activity. The companion exposes private steps (reload, requestDetail,
 * showStandardDialog, fetchRecommendList) to those classes as static calls. The cart badge follows
 * RedNum events from EventBus, registered in onCreate and unregistered in onDestroy;
 * StandardDialog and DetailAdapter render the standards picker and the name/price card.
 */
package gaia.home.activity.home

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.support.constraint.a.a.h
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.umeng.analytics.MobclickAgent
import gaia.home.adapter.ColorStandardAdapter3
import gaia.home.adapter.ImageAdapter
import gaia.home.adapter.WebViewAdapter
import gaia.home.bean.ProductDetail
import gaia.home.bean.RedNum
import gaia.home.response.StoreInfoRes
import gaia.store.R
import gaia.store.ToastUtils
import gaia.store.base.BaseActivity
import gaia.store.dialog.BaseDialog
import gaia.store.holder.BaseTipsHolder
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.DisplayHelper
import gaia.store.widget.EllipsizeTextView
import gaia.util.DisplayUtils
import gaia.util.KeyboardResizer
import gaia.util.UiUtils
import gaia.util.addOnTabSelectedListener
import kotlinx.android.synthetic.main.activity_new_product_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductDetailActivity : BaseActivity() {

    /**
     * Loaded product; requestDetail only shows a toast and sends nothing while this is null.
     */
    var detail: ProductDetail? = null
    var adapter: ImageAdapter? = null
    /**
     * Written only by this activity, from the "id" extra in onCreate; 0 when the extra is missing.
     */
    var productId: Long = 0
        private set
    /**
     * Holds a DelegateAdapter, not a layout manager; it is set once in onCreate from the recycler
     * view.
     */
    var layoutManager: DelegateAdapter? = null
        private set
    /**
     * Custom view of the cart tab, whose red badge carries the cart count.
     */
    private var cartTips: BaseTipsHolder? = null
    /**
     * When set, its web view is released in onDestroy before the activity is torn down.
     */
    var pageAdapter: WebViewAdapter? = null
    override fun getPageName(): String =
        "商品详情"

    fun getViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_product_detail)
        h.b(this)
        // From here until onDestroy, refresh receives every RedNum posted on the default bus.
        EventBus.getDefault().register(this)
        findViewById<TextView>(com.umeng.message.lib.R.id.title).text = "商品详情"
        MobclickAgent.onEvent(activity, "jhlc_1")
        productId = intent.getLongExtra("id", 0)
        (join.parent as View).visibility = View.GONE
        // The badge is seeded with the store's cached cartNum but starts hidden; refresh below
        // decides its visibility.
        cartTips = BaseTipsHolder(this, null)
                .setName(KeyboardResizer.from("img").setRedBadge(h.a(R.drawable.icon_new_shopping_cart)).build())
                .setRedBadge(StoreInfoRes.store().cartNum, View.GONE)
        // Added unselected, and before the selection listener is attached.
        menu.addTab(menu.newTab().setCustomView(cartTips?.itemView), false)
        menu.addOnTabSelectedListener { onTabSelected(it) }
        // Applies the cached count at once, e.g. cartNum 3 shows a badge reading 3, while 0 keeps
        // it hidden.
        refresh(RedNum(StoreInfoRes.store().cartNum))
        UiUtils.setDebouncedClickListener(back) { finish() }
        UiUtils.setDebouncedClickListener(collection) { collect() }
        UiUtils.setDebouncedClickListener(join) { join() }
        UiUtils.setDebouncedClickListener(share) { share() }
        UiUtils.setDebouncedClickListener(sale) { sale() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        layoutManager = h.a(recyclerView)
        adapter = ImageAdapter()
        // Any ImageAdapter click rebinds everything in the recycler view's current adapter.
        adapter!!.setOnClick { recyclerView.adapter?.notifyDataSetChanged() }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                scrolled(rv, dx, dy)
            }
        })
        // loadDetail is handed to the pull-to-refresh helper as its callback; onCreate itself
        // sends no request.
        DisplayHelper.attachWithCallback(ptrLayout, { loadDetail() })
    }

    override fun onDestroy() {
        // Web view release comes first, then unregistering from EventBus, then super.
        if (pageAdapter != null) pageAdapter!!.releaseWebView()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // Runs each time the activity comes back from the stopped state, so the detail is
        // requested again.
        loadDetail()
    }

    /**
     * Delivered on the main thread, so it can touch the badge view directly; onCreate also calls
     * it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(redNum: RedNum) {
        // Only a positive count shows the badge; 0 or a negative number hides it.
        cartTips?.setRedBadge(redNum.num, if (redNum.num > 0) View.VISIBLE else View.GONE)
    }

    /**
     * Cart tab selection is passed, with whatever index object the listener gives, to
     * ProductTabSelectFreightAction.
     */
    private fun onTabSelected(index: Any) { ProductTabSelectFreightAction(this).invoke(index) }

    private fun loadDetail() {
        ApiClient.sendRequest(ProductDetailRequest(this))
    }

    /**
     * The collection button goes through requestDetail, so no FavouriteRequest is sent before
     * detail is loaded.
     */
    private fun collect() = requestDetail()

    /**
     * Each button handler builds a fresh helper bound to this activity and invokes it once.
     */
    private fun join() { ProductDetailLoadAction(this).invoke() }

    private fun requestDetail() {
        if (detail == null) {
            ToastUtils.show("产品详情信息为空")
            return
        }
        ApiClient.sendRequest(FavouriteRequest(this))
    }

    private fun share() { ProductImagesLoadAction(this).invoke() }

    private fun sale() { ProductDetailDialogAction(this).invoke() }

    private fun scrolled(rv: RecyclerView, dx: Int, dy: Int) = ProductScrollListener(this).onScrolled(rv, dx, dy)

    /**
     * Opens a loading dialog with an empty message, then runs ProductShareImageTask on UiUtils'
     * background executor with the list and that dialog.
     */
    private fun fetchRecommendList(result: List<String>) {
        val fetchRecommendations = ApiClient.showLoadingDialog(this, "")
        UiUtils.getBgThread2().execute(ProductShareImageTask(this, result, fetchRecommendations))
    }

    private fun showStandardDialog(detail: ProductDetail?) {
        // A null detail and a null-safe empty standards list both end in the toast below.
        val vs = detail?.standards ?: emptyList()
        if (vs.isEmpty()) {
            ToastUtils.show("商品信息不全")
            return
        }
        // Once standards are non-empty detail cannot be null; this check lets the compiler treat
        // it as non-null.
        if (detail != null) {
            StandardDialog(detail).show()
        }
    }

    /**
     * Bottom dialog showing one tab per colour with its total count; tab selection goes to
     * ProductTabSelectListener and the confirm button to ShowCartAction.
     */
    inner class StandardDialog(data: ProductDetail) : BaseDialog(this@ProductDetailActivity, R.style.shape_dialog) {

        /**
         * Created in onCreate with this dialog as its argument; null until the dialog has been
         * created.
         */
        var adapter: ColorStandardAdapter3? = null
        val detail: ProductDetail = data
        /**
         * Gives helper classes holding the dialog a way back to the enclosing activity.
         */
        val owner: ProductDetailActivity
            get() = this@ProductDetailActivity

        /**
         * Public way in to the private submitStandards, which sends AddToCartRequest for the given
         * detail.
         */
        fun addToCart(detail: ProductDetail) = submitStandards(detail)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_product_standard)
            ButterKnife.bind(this)
            UiUtils.setDebouncedClickListener(findViewById<View>(R.id.close)) { dismiss() }
            // Set after setContentView: full screen width, height fitting the content, anchored to
            // the bottom.
            window?.setLayout(DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            adapter = ColorStandardAdapter3(this)
            h.a(recyclerView).addAdapter(adapter!!)
            findViewById<TabLayout>(R.id.standard).addOnTabSelectedListener(false) { index ->
                onStandardSelected(recyclerView, index)
            }
            // Tabs follow the order of detail.standards.
            for (standards in detail.standards) {
                val header = LayoutInflater.from(context).inflate(R.layout.tab_standard, null)
                (header.findViewById<View>(R.id.name) as TextView).text = standards.colorName
                // A null size list is treated as empty.
                val cs = standards.colorStandards ?: emptyList()
                // total count over all sizes of this colour
                val num = if (cs.isEmpty()) 0 else cs.map { it.num }.reduce { a, b -> a + b }
                val tips = header.findViewById<TextView>(R.id.number)
                // A zero total hides the count label, leaving only the colour name on the tab.
                if (num == 0) tips.visibility = View.GONE
                else {
                    tips.visibility = View.VISIBLE
                    tips.text = num.toString()
                }
                // addTab(tab) with no flag makes the first tab added to the empty layout the
                // selected one.
                findViewById<TabLayout>(R.id.standard).addTab(findViewById<TabLayout>(R.id.standard).newTab().setCustomView(header))
            }
            UiUtils.setDebouncedClickListener(findViewById<TextView>(R.id.confirm)) { confirm() }
        }

        private fun submitStandards(detail: ProductDetail) {
            ApiClient.sendRequest(AddToCartRequest(this, detail))
        }

        /**
         * The index is cast to TabLayout.Tab; any other object throws ClassCastException.
         */
        private fun onStandardSelected(recyclerView: RecyclerView, index: Any) = ProductTabSelectListener(this, recyclerView).invoke(index as TabLayout.Tab)

        private fun confirm() { ShowCartAction(this).invoke() }
    }


    /**
     * Single-item vlayout section: one card with name, optional profit and prices, or no item
     * while no detail is set.
     */
    inner class DetailAdapter : DelegateAdapter.Adapter<DetailAdapter.DetailViewHolder>() {
        private var detail: ProductDetail? = null
        override fun onCreateLayoutHelper(): LayoutHelper {
            val singleLayoutHelperWithSpace = com.alibaba.android.vlayout.a.l()

            singleLayoutHelperWithSpace.setBgColor(Color.WHITE)

            // All four margins use common_left_space, and the next call then overrides only the
            // bottom with line_thickness, so that order must be kept.
            singleLayoutHelperWithSpace.setMargin(
                    UiUtils.getDimenPixelSize(R.dimen.common_left_space), UiUtils.getDimenPixelSize(R.dimen.common_left_space),
                    UiUtils.getDimenPixelSize(R.dimen.common_left_space), UiUtils.getDimenPixelSize(R.dimen.common_left_space))

            singleLayoutHelperWithSpace.setMarginBottom(UiUtils.getDimenPixelSize(R.dimen.line_thickness))

            return singleLayoutHelperWithSpace
        }

        fun setDetail(detail: ProductDetail?) {
            // Does not notify the adapter; the new value appears only on the next bind.
            this.detail = detail
        }

        override fun getItemViewType(position: Int): Int {
            // Every position gets the same view type.
            return 4
        }

        override fun getItemCount(): Int {
            // 0 until a detail is set, then exactly one card.
            return if (detail == null) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
            return DetailViewHolder(parent)
        }

        override fun onBindViewHolder(holder: DetailViewHolder, pos: Int) {
            holder.bind(detail)
        }

        inner class DetailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(this@ProductDetailActivity.activity).inflate(R.layout.item_detail, parent, false)) {
            private var detail: ProductDetail? = null

            fun bind(detail: ProductDetail?) {
                this.detail = detail

                // A null detail returns here and leaves the views as an earlier bind left them.
                val nonNull = this.detail ?: return

                itemView.findViewById<EllipsizeTextView>(R.id.name).text = nonNull.name

                // Profit needs both store permission 9 and a non-null money; otherwise INVISIBLE
                // keeps its space in the layout.
                val showProfit = StoreInfoRes.checkStorePermission(9) && nonNull.money != null
                if (showProfit) {
                    itemView.findViewById<TextView>(R.id.profit).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.profit).setLineSpacing(UiUtils.getDimenPixelSize(R.dimen.price_line_spacing).toFloat(), 1f)
                    // Two decimals, e.g. 12.5 shows as ¥12.50.
                    itemView.findViewById<TextView>(R.id.profit).text = String.format("¥%.2f", nonNull.money)
                } else {
                    itemView.findViewById<TextView>(R.id.profit).visibility = View.INVISIBLE
                }
                // One price is shown when there is no promotion price or the price compares equal
                // to it; otherwise the promotion price plus a struck-through original, e.g. price
                // 20 and promotion 15 show ¥15.00 and a struck ¥20.00.
                if (nonNull.promotionPrice == null || (nonNull.price != null && nonNull.price.compareTo(nonNull.promotionPrice) == 0)) {
                    if (nonNull.promotionPrice == null) {
                        itemView.findViewById<TextView>(R.id.price).visibility = View.INVISIBLE
                        // Returns before touching old_price, so its visibility stays as the layout
                        // or an earlier bind set it.
                        return
                    }

                    itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.old_price).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.price).setLineSpacing(UiUtils.getDimenPixelSize(R.dimen.price_line_spacing).toFloat(), 1f)
                    itemView.findViewById<TextView>(R.id.price).text = String.format("¥%.2f", nonNull.promotionPrice)
                } else {
                    if (nonNull.price == null) {
                        itemView.findViewById<TextView>(R.id.price).visibility = View.INVISIBLE
                        // A promotion price without a base price hides the price view and shows
                        // nothing else.
                        return
                    }

                    itemView.findViewById<TextView>(R.id.price).setLineSpacing(UiUtils.getDimenPixelSize(R.dimen.price_line_spacing).toFloat(), 1f)
                    itemView.findViewById<TextView>(R.id.old_price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.price).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.price).text = String.format("¥%.2f", nonNull.promotionPrice)
                    itemView.findViewById<TextView>(R.id.old_price).text = String.format("¥%.2f", nonNull.price)
                    // ORs in the strike-through flag so other paint flags stay, and invalidate
                    // redraws the view with it.
                    itemView.findViewById<TextView>(R.id.old_price).paint.flags = itemView.findViewById<TextView>(R.id.old_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    itemView.findViewById<TextView>(R.id.old_price).invalidate()
                }
            }
        }
    }

    /**
     * The companion is named Launcher, and both fields below point to it, so Java code can reach
     * it as launcher or Companion. The static wrappers let helper classes call the activity's
     * private steps.
     */
    companion object Launcher {
        fun start(context: Context, id: Long) {
            // Asks BaseActivity to finish instances registered under this class name before a new
            // one is started.
            BaseActivity.finishNamed(ProductDetailActivity::class.java.name)
            val b = Bundle()
            b.putLong("id", id)
            h.a(context, ProductDetailActivity::class.java, b)
        }

        @JvmField
        val launcher: Launcher = this

        @JvmField
        val Companion: Launcher = this

        @JvmStatic
        fun getActivity(activity: ProductDetailActivity): BaseActivity = activity.activity

        @JvmStatic
        fun reload(activity: ProductDetailActivity) = activity.loadDetail()

        @JvmStatic
        fun requestDetail(activity: ProductDetailActivity) = activity.requestDetail()

        @JvmStatic
        fun showStandardDialog(activity: ProductDetailActivity, detail: ProductDetail?) = activity.showStandardDialog(detail)

        @JvmStatic
        fun fetchRecommendList(activity: ProductDetailActivity, list: List<String>) = activity.fetchRecommendList(list)
    }
}
