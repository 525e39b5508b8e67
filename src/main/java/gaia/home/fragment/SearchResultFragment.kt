/*
 * Shows search results for a keyword from the fragment arguments and starts over when an EventBus
 * NamedContent named keyWord arrives. initView registers with EventBus, reads the keyword, gets
 * the DelegateAdapter and sends a stock search for page 1; requestPageFor sends a platform search
 * instead. The companion exposes the adapter, keyword and requestPageFor to the request classes,
 * and cardAdapter is set from outside and cleared on each new keyword.
 */
package gaia.home.fragment

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import gaia.home.adapter.DailySearchAdapter
import gaia.home.pair.NamedContent
import gaia.store.R
import gaia.store.base.LazyFragment
import gaia.store.http.ApiClient
import gaia.store.pulltorefresh.PtrLayout
import gaia.util.DisplayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchResultFragment : LazyFragment() {

    override fun getPageName() = "日常 -> 搜索结果"
    private var cardAdapter: DailySearchAdapter? = null

    fun setCardAdapter(cardAdapter: DailySearchAdapter?) {
        this.cardAdapter = cardAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = 2131361875

    override fun initView() {
        EventBus.getDefault().register(this)
        rootView.findViewById<PtrLayout>(R.id.ptrLayout).parent.let { it as View }.setBackgroundColor(DisplayUtils.getColor(2131034169))
        // Without arguments keyWord stays null and the first request is sent with it.
        arguments?.let {
            keyWord = it.getString("keyWord")
        }

        delegateAdapter = android.support.constraint.a.a.h.a(rootView.findViewById<RecyclerView>(R.id.recyclerView))

        requestPage(1)
    }

    fun getCardAdapter() = cardAdapter

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(event: NamedContent) {
        // Events with any other name are ignored.
        if (TextUtils.equals("keyWord", event.name)) {
            // Old results, their card adapter among them, are cleared and redrawn first, so the
            // previous keyword's items are not shown while the new request runs.
            delegateAdapter?.clear()
            delegateAdapter?.notifyDataSetChanged()
            cardAdapter = null
            keyWord = event.content
            requestPage(1)
        }
    }

    var delegateAdapter: DelegateAdapter? = null
        private set

    var keyWord: String? = null
        private set


    /**
     * This private path always sends StockSearchCallback, while requestPageFor sends
     * PlatformSearchCallback; only the stock search is started from this class.
     */
    private fun requestPage(page: Int) {
        ApiClient.sendRequest(StockSearchCallback(this, page))
    }

    fun requestPageFor(page: Int) {
        ApiClient.sendRequest(PlatformSearchCallback(this, page))
    }

    /**
     * Pairs with the register call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Loads nothing; it returns the same cardAdapter as getCardAdapter.
     */
    fun loadDataIfNeeded() = cardAdapter

    // Accessors for the request classes of this screen
    companion object {
        @JvmStatic
        fun getDelegateAdapter(fragment: SearchResultFragment) = fragment.delegateAdapter

        @JvmStatic
        fun getKeyWord(fragment: SearchResultFragment) = fragment.keyWord

        @JvmStatic
        fun requestPageFor(fragment: SearchResultFragment, page: Int) = fragment.requestPageFor(page)
    }
}
