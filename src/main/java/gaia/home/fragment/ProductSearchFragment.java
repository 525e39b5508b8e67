/*
 * Shows cashier product search results in a RecyclerView with pull-to-refresh and load more,
 * driven by a keyword that arrives in NamedContent events. initView registers with EventBus,
 * builds the DelegateAdapter and attaches ProductSearchLoadMoreListener and
 * ProductSearchRefreshListener, which call back through loadProducts with the stored keyword.
 * Every request goes through requestProducts, which records the keyword and sends a
 * ProductListCallback for the chosen page; pageNum and keyword are the state shared with those
 * listeners and that callback.
 */
package gaia.home.fragment;

import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import c.b.b.Intrinsics;

import gaia.home.activity.cashier.CashierScanActivity;
import gaia.home.pair.NamedContent;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ProductSearchFragment extends LazyFragment
{
    /* field */
    private int pageNum = 1;
    /**
     * Created in initView; the static accessor returns null before then.
     */
    private DelegateAdapter delegateAdapter;
    private LoadMore loadMoreHelper;

    public LoadMore getLoadMoreHelper()
    {
        return loadMoreHelper;
    }

    /* methods */
    private void requestProducts(int page, String keyword)
    {
        // The keyword is stored before sending so that load more, retry and refresh reuse it.
        // A request for page 1 (refresh or new search) resets pageNum to 0, so a retry after it
        // fails asks for page 1 again; other pages leave pageNum unchanged.
        if (page == 1)
        {
            pageNum = 0;
        }
        this.keyword = keyword;
        ApiClient.sendRequest(new ProductListCallback(this, keyword, page));
    }

    public static void loadProducts(ProductSearchFragment fragment, int page, String keyword)
    {
        fragment.requestProducts(page, keyword);
    }

    public static View getRootView(ProductSearchFragment fragment)
    {
        return fragment.rootView;
    }

    /* fields */
    private String keyword = "";

    public String getKeyword()
    {
        return keyword;
    }

    /**
     * The load-more listener asks for pageNum + 1; right after a page-1 request this is 0, so the
     * next page asked for is 1 until pageNum is set again.
     */
    public int getPageNum()
    {
        return this.pageNum;
    }

    public static DelegateAdapter getDelegateAdapter(ProductSearchFragment productSearchFragment)
    {
        return productSearchFragment.delegateAdapter;
    }

    /**
     * Within this class, the only way pageNum rises above 0; requestProducts itself only writes 0.
     */
    public void setPageNum(int pageNum)
    {
        this.pageNum = pageNum;
    }

    @Override
    public String getPageName()
    {
        return "收银台->搜一搜";
    }

    @Override
    public int getLayoutId()
    {
        return 2131361930;
    }

    @Override
    public void initView()
    {
        // Registered here and unregistered only in onDestroy, so refresh receives scan events
        // between those two points.
        EventBus.getDefault().register(this);
        delegateAdapter = h.a((RecyclerView)rootView
                .findViewById(R.id.recyclerView));
        loadMoreHelper = LoadMore.with(
                (RecyclerView)rootView.findViewById(R.id.recyclerView),
                new ProductSearchLoadMoreListener(this)).build();
        DisplayHelper.attachWithListener(
                (PtrLayout)rootView.findViewById(R.id.ptrLayout),
                new ProductSearchRefreshListener<Object>(this));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * Only events whose name is CashierScanActivity's class name start a search. It restarts
     * paging at page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NamedContent e)
    {
        if (Intrinsics.a((Object) e.getName(), (Object) CashierScanActivity.class.getName()))
        {
            requestProducts(1, e.getContent());
        }
    }
}
