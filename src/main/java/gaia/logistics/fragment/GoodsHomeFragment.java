/*
 * Shows one status of the receipt or transfer order list, ten orders per page. Every load, whether
 * pull-to-refresh, load-more, retry, loadDataIfNeeded or a LogisticsRefresh event, goes through
 * loadPage, which sends a ReceiptListCallback bound to the requested page; that callback fills
 * delegateAdapter and on success writes the page back into page. initView must run before any
 * load, since it reads the receipt flag and creates the adapter and helpers the callback uses.
 */
package gaia.logistics.fragment;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.home.adapter.TwoLineTextAdapter;
import gaia.logistics.bean.LogisticsRefresh;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货 & 调货首页
 */

public class GoodsHomeFragment extends LazyFragment {
    /**
     * Filled from the given view ids by GoodsHomeFragment_ViewBinding.
     */
    @BindView(2131231005) RecyclerView recyclerView;
    @BindView(2131231001) PtrLayout ptrLayout;
    /**
     * Read from the "isReceipt" argument in initView; picks the endpoint, the header party, the
     * empty-list text and the page name.
     */
    boolean receipt;
    /**
     * The last page successfully loaded. Load-more and retry both ask for page + 1. Only a
     * successful response moves it, except that a refresh sets it to 0 before asking for page 1.
     */
    int page = 1;
    /**
     * Holds every card adapter; ReceiptListCallback clears it on page 1 and appends to it for
     * later pages.
     */
    DelegateAdapter delegateAdapter;
    LoadMore loadMoreHelper;
    /**
     * Replaced for every order card, so after a load it refers to the last card's total row only.
     */
    TwoLineTextAdapter totalAdapter;

    /**
     * The "status" argument goes into the request body, the page name and the detail screen's
     * arguments.
     */
    public static GoodsHomeFragment newInstance(int status, boolean isReceipt) {
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        arguments.putBoolean("isReceipt", isReceipt);
        GoodsHomeFragment fragment = new GoodsHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each call builds a new callback fixed to requestPage, so overlapping requests each write
     * back their own page.
     */
    private void loadPage(int requestPage) {
        ApiClient.sendRequest(new ReceiptListCallback(this, requestPage));
    }

    // lets the other classes of this package reach the private loader
    static void loadPage(GoodsHomeFragment fragment, int requestPage) {
        fragment.loadPage(requestPage);
    }

    /**
     * Example: status 4 in transfer mode gives "调货->待验货"; any status outside 1 to 4 falls to 已完成.
     */
    @Override
    public String getPageName() {
        int status = getArguments().getInt("status");
        String statusName;
        if (status == 1) {
            statusName = "待发货";
        } else if (status == 2) {
            statusName = "待收货";
        } else if (status == 3) {
            statusName = "已取消";
        } else if (status == 4) {
            statusName = "待验货";
        } else {
            statusName = "已完成";
        }
        return (receipt ? "收货" : "调货") + "->" + statusName;
    }

    @Override
    public int getLayoutId() {
        return 2131361875;
    }

    @Override
    public void initView() {
        receipt = getArguments().getBoolean("isReceipt");
        delegateAdapter = h.a(recyclerView, true);
        loadMoreHelper = LoadMore.with(recyclerView, new LoadMoreCallback(this)).build();
        // A pull on ptrLayout reaches RefreshCallback, which reloads through loadDataIfNeeded.
        DisplayHelper.attachWithListener(ptrLayout, new RefreshCallback(this));
        // Paired with the unregister in onDetach; refresh receives nothing until this runs.
        EventBus.getDefault().register(this);
    }

    /**
     * Reloads on every call: page becomes 0, so page + 1 asks for page 1, and that makes the
     * callback clear the list.
     */
    final void loadDataIfNeeded() {
        page = 0;
        loadPage(page + 1);
    }

    @Override
    public void onDetach() {
        // Unregistered before the fragment detaches, so no refresh event reaches it afterwards.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LogisticsRefresh bean) {
        // Reloads from page 1 only when h.c accepts the adapter; otherwise the event is ignored.
        if (h.c(delegateAdapter)) {
            page = 0;
            loadPage(page + 1);
        }
    }
}
