/*
 * Shows recommended products for one category in a paged list with pull-to-refresh. initView
 * builds the image adapter, load-more helper, refresh callback and scroll listener, each around
 * this fragment. loadData and refreshData send page requests through ApiClient. A StoreInfoRes
 * event either rebuilds the view at once while the fragment is visible to the user or clears the
 * inherited loaded flag.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.ImageAdapter;
import gaia.home.response.StoreInfoRes;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐列表
 */
public class RecommendListFragment extends LazyFragment {
    @BindView(2131231001)
    PtrLayout ptrLayout;
    @BindView(2131231005)
    RecyclerView recyclerView;
    /**
     * Set by the caller after creation; the pager adapter in SelectGoodsFragment assigns each
     * classify key here.
     */
    long categoryId;
    String title;
    int pageNo;
    DelegateAdapter delegateAdapter;
    ImageAdapter adapter;
    LoadMore loadMoreHelper;

    void loadData(int pageNo) {
        // Each call sends one request built from this fragment and the page number.
        ApiClient.sendRequest(new RecommendProductsRequest(this, pageNo));
    }

    /**
     * Creates a bare instance; it loads nothing, and categoryId stays 0 until it is assigned.
     */
    public static RecommendListFragment loadDataIfNeeded() {
        return new RecommendListFragment();
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {
        delegateAdapter = h.a(recyclerView, true);
        adapter = new ImageAdapter();
        // The click action is built around this fragment.
        adapter.setOnClick(new ScrollToTopAction(this));
        loadMoreHelper = LoadMore.with(recyclerView, new RecommendLoadMoreListener(this))
                .showError();
        DisplayHelper.attachWithCallback(ptrLayout, new RecommendRefreshCallback(this));
        recyclerView.addOnScrollListener(new RecommendScrollListener(this));
    }

    final void refreshData() {
        // Resets pageNo to 0 and loads page 1, so a retry after a failed refresh asks for page 1
        // again.
        this.pageNo = 0;
        loadData(this.pageNo + 1);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown runs, so no event handler runs during it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(StoreInfoRes res) {
        if (getUserVisibleHint()) {
            // When visible, initView runs again and builds a new adapter and new helpers over the
            // same RecyclerView.
            initView();
        } else {
            loaded = false;
        }
    }
}
