/*
 * Lists the sales orders for one status value, which setStatus sets. initView creates the
 * DelegateAdapter, the load-more helper and the pull-to-refresh hook. Every load goes through
 * requestSales, which sends a SalesListRequest. That request fills the adapter and writes
 * pageNumber back through the static accessors. The fragment stays on EventBus from onCreate to
 * onDestroy and reloads page 1 after a coupon event or a wallet refresh. Cancelling an order sends
 * a CancelSaleRequest.
 */
package gaia.home.fragment;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;
import gaia.home.activity.cashier.AddCouponActivity;
import gaia.home.pair.NamedContent;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.wallet.bean.WalletRefresh;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类或者接口的作用：销售订单
 */

public final class SalesOrderFragment extends LazyFragment {

    /**
     * Null until initView runs; the request callbacks check for null before using it.
     */
    private LoadMore loadMoreHelper;
    /**
     * Created in initView from the recycler view; it stays null before that, which the
     * WalletRefresh handler checks.
     */
    private DelegateAdapter adapter;
    /**
     * Last page that loaded successfully. SalesListRequest.onSuccess sets it, and requestSales
     * resets it to 0 when it asks for page 1; a failed request leaves it unchanged.
     */
    private int pageNumber = 1;
    //0 代表待收款、2代表已收款，其余代表已取消
    private int status;

    @Override
    public final String getPageName() {
        // Tab title, using the same mapping as the status labels in SalesListRequest.
        switch (status) {
            case 0:
                return "待收款";
            case 2:
                return "已收款";
            default:
                return "已取消";


        }
    }

    /**
     * Defaults to 0 when never set. Every request built afterwards reads the current value.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {

        // The adapter comes from h.a, which is given the recycler view.
        adapter = h.a((RecyclerView) rootView.findViewById(R.id.recyclerView));

        // LoadMoreListener computes the next page from pageNumber for both load-more and retry.
        loadMoreHelper = LoadMore.with((RecyclerView) rootView.findViewById(R.id.recyclerView),
                (LoadMore.LoadMoreListener) new LoadMoreListener(this)).showError();

        DisplayHelper.attachWithCallback((PtrLayout) rootView.findViewById(R.id.ptrLayout), (Function0) new RefreshSalesAction(this));
    }

    /**
     * Returns status; SalesListRequest and the click actions read the tab status through it.
     */
    public final int loadDataIfNeeded() {
        return status;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so events keep arriving while the
        // view is torn down but the fragment still exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(NamedContent e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        // Both coupon events, the AddCouponActivity class name and "cancelUsedCoupon", reload from
        // page 1.
        if (Intrinsics.areEqual((Object) e.getName(), (Object) AddCouponActivity.class.getName())) {
            requestSales(1);
        }
        if (TextUtils.equals((CharSequence) "cancelUsedCoupon", (CharSequence) e.getName())) {
            requestSales(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(WalletRefresh refresh) {
        Intrinsics.checkParameterIsNotNull(refresh, "refresh");
        // Skipped until initView has created the adapter.
        if (this.adapter != null) {
            this.requestSales(1);
        }
    }

    private void requestSales(int page) {
        // Each call sends a separate request. A page 1 response clears the adapter; later pages
        // append to it. A request for page 1 resets pageNumber to 0, so a retry after it fails
        // asks for page 1 again.
        if (page == 1) {
            pageNumber = 0;
        }
        ApiClient.sendRequest((RequestCallback) new SalesListRequest(this, page));
    }

    /**
     * These static accessors let the request and lambda classes in this package read and write the
     * fragment's private state.
     */
    public static final int getPageNumber(SalesOrderFragment $this) {
        return $this.pageNumber;
    }

    public static final void setPageNumber(SalesOrderFragment $this, int d) {
        $this.pageNumber = d;
    }

    public static final LoadMore getLoadMoreHelper(SalesOrderFragment $this) {
        return $this.loadMoreHelper;
    }

    public static final void loadPage(SalesOrderFragment $this, int page) {
        $this.requestSales(page);
    }

    public static final View getRootView(SalesOrderFragment $this) {
        return $this.rootView;
    }

    public static final DelegateAdapter getAdapter(SalesOrderFragment $this) {
        return $this.adapter;
    }

    public static final void cancelSale(SalesOrderFragment $this, CashierSaleOrderDetailRes res) {
        ApiClient.sendRequest((RequestCallback) new CancelSaleRequest($this, res));
    }

}
