/*
 * Lists purchase orders for one status tab, chosen by the index argument that newInstance stores.
 * initView derives the request status from that index and creates the list adapter, the load-more
 * helper and the pull-to-refresh hookup. loadData and loadDataIfNeeded send page requests through
 * ApiClient. The fragment is registered with EventBus from onAttach to onDestroy, and a
 * PurchaseRefresh event reloads from page 1.
 */
package gaia.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.activity.home.PurchaseOrderListActivity;
import gaia.home.bean.PurchaseRefresh;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进货单
 */
public class OrderListFragment extends LazyFragment {
    @BindView(2131231001)
    PtrLayout mPtrLayout;
    @BindView(2131231005)
    RecyclerView mRecyclerView;
    /**
     * Status used for list requests; it starts at 2 and initView sets it from the index.
     */
    int status = 2;
    int pageNo;
    DelegateAdapter delegateAdapter;
    LoadMore loadMoreHelper;

    /**
     * getPageName and initView both read the index argument stored here.
     */
    public static OrderListFragment newInstance(int index) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    // appends the empty-state placeholder to the list
    static void showEmptyView(OrderListFragment fragment) {
        EmptyAdapter emptyView = new EmptyAdapter(true)
                .setImageRes(DisplayUtils.getDimenPixelSize(2131099801))
                .setEmptyText(KeyboardResizer.from(" ")
                        .image(h.a(2131165355, new float[0]))
                        .append("\n\n没有进货单哦，快去选货吧~")
                        .textSize((float) DisplayUtils.getInteger(2131296266))
                        .textColor(DisplayUtils.getColor(2131034179))
                        .build());
        fragment.delegateAdapter.addAdapter(emptyView);
        emptyView.show();
    }

    @Override
    public final String getPageName() {
        // Indexes 1 to 3 have their own page names; any other index, including 0, falls through to
        // the completed-orders name.
        switch (getArguments().getInt("index")) {
            case 1:
                return "进货单->待确认";
            case 2:
                return "进货单->已取消";
            case 3:
                return "进货单->进行中";
        }
        return "进货单->已完成";
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {
        int index = getArguments().getInt("index");
        // Tabs whose index equals the DONE or HAVING code use status 3; every other tab uses 2.
        status = index == PurchaseOrderListActivity.OrderStatus.DONE.code
                || index == PurchaseOrderListActivity.OrderStatus.HAVING.code ? 3 : 2;

        delegateAdapter = h.a(mRecyclerView, true);
        // Load-more and pull-to-refresh are each given a listener object built around this
        // fragment.
        loadMoreHelper = LoadMore.with(mRecyclerView, new OrderListLoadMoreListener(this))
                .showError();
        DisplayHelper.attachWithCallback(mPtrLayout, new OrderListRefreshCallback(this));
    }

    final void loadData(int pageNo) {
        // Each call sends one request, built from this fragment and the given page number.
        ApiClient.sendRequest(new PurchaseListRequest(this, pageNo));
    }

    final void loadDataIfNeeded() {
        // Resets paging to 0 before loading page 1, so a retry after a failed refresh asks for
        // page 1 again.
        pageNo = 0;
        loadData(pageNo + 1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration lasts from onAttach to onDestroy, longer than the view's life, so refresh
        // checks the view objects before loading.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PurchaseRefresh purchaseRefresh) {
        // Runs on the main thread. It reloads from page 1 only when h.c passes for both the
        // RecyclerView and the delegateAdapter created in initView.
        if (h.c(mRecyclerView) && h.c(delegateAdapter))
            loadDataIfNeeded();
    }
}
