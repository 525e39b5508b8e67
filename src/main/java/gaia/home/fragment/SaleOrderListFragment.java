/*
 * Shows a paged list of sale orders for one status tab, with pull-to-refresh, load-more and a
 * cancel dialog. Loads go through requestOrders, and the package's listener, action and request
 * classes reach the private adapter, page and load-more state through the static accessors.
 * EventBus events for coupon changes and wallet refreshes reload the list from page 1.
 */
package gaia.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import c.b.b.Intrinsics;
import gaia.home.activity.cashier.AddCouponActivity;
import gaia.home.bean.SaleOrder;
import gaia.home.pair.NamedContent;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.dialog.InputContentDialog;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.wallet.bean.WalletRefresh;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SaleOrderListFragment extends LazyFragment {
    private DelegateAdapter adapter;
    private LoadMore loadMoreHelper;
    /**
     * Tab status; getPageName maps 1, 2 and 3 to their own titles and any other value to a fourth.
     */
    private int status = 1;
    /**
     * Last page that loaded, read by SaleOrderLoadMoreListener for next and retry. Changed from
     * outside only through setPage; requestOrders sets it to 0 when it asks for page 1.
     */
    private int page = 1;

    public static final int getPage(SaleOrderListFragment fragment) {
        return fragment.page;
    }

    /**
     * Entry point that SaleOrderRefreshAction, SaleOrderLoadMoreListener and
     * CancelPresaleOrderRequest use to start a load.
     */
    public static final void loadOrders(SaleOrderListFragment fragment, int page) {
        fragment.requestOrders(page);
    }

    /**
     * Asks for a cancel reason and then cancels the order; the request is always sent with status 1.
     */
    static void showCancelDialog(SaleOrderListFragment fragment, SaleOrder order, int status, int flags) {
        // The dialog needs a Context, so a detached fragment is checked here before anything is
        // built.
        Context context = fragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        InputContentDialog dialog = new InputContentDialog(context);
        dialog.setTitleText("取消订单");
        dialog.setHint("请输入取消原因");
        dialog.setSingleLine(false);
        dialog.setMaxLength(200);
        dialog.setMaxLines(4);
        dialog.show();
        // The remarks array this listener receives is where CancelPresaleOrderRequest reads
        // shopRemark from.
        dialog.setOnConfirmListener(new CancelOrderCallback(fragment, 1, order));
    }

    public static final DelegateAdapter getAdapter(SaleOrderListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Every load goes through one PresaleOrderRequest, including page-1 reloads from events. A
     * request for page 1 resets page to 0, so a retry after it fails asks for page 1 again.
     */
    private final void requestOrders(int page) {
        // Example: page is 5 and a refresh calls requestOrders(1); page becomes 0, so a load-more
        // or retry computes 0 + 1 = 1 rather than 6.
        if (page == 1) {
            this.page = 0;
        }
        ApiClient.sendRequest(new PresaleOrderRequest(this, page));
    }

    public static final void setPage(SaleOrderListFragment fragment, int page) {
        fragment.page = page;
    }

    public static final View getRootView(SaleOrderListFragment fragment) {
        return fragment.rootView;
    }

    public static final LoadMore getLoadMoreHelper(SaleOrderListFragment fragment) {
        return fragment.loadMoreHelper;
    }

    @Override
    public final String getPageName() {
        String name;
        switch (this.status) {
            case 1:
                name = "待收款";
                break;
            case 2:
                name = "待交付";
                break;
            case 3:
                name = "已完成";
                break;
            default:
                name = "已取消";
                break;
        }
        return name;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {
        this.adapter = android.support.constraint.a.a.h.a((RecyclerView) this.rootView.findViewById(R.id.recyclerView));
        // Load-more is wired to SaleOrderLoadMoreListener and pull-to-refresh to
        // SaleOrderRefreshAction; both end in loadOrders, and rootView must already be inflated
        // here.
        this.loadMoreHelper = LoadMore.with((RecyclerView) this.rootView.findViewById(R.id.recyclerView),
                new SaleOrderLoadMoreListener(this)).build();
        DisplayHelper.attachWithCallback((PtrLayout) this.rootView.findViewById(R.id.ptrLayout), new SaleOrderRefreshAction(this));
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps the event subscriptions for
        // the fragment's whole life, including times when no view exists.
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
        // The two names are distinct, so one event triggers at most one reload.
        if (Intrinsics.areEqual((Object) e.getName(), (Object) AddCouponActivity.class.getName())) {
            requestOrders(1);
        }

        if (TextUtils.equals((CharSequence) "cancelUsedCoupon", (CharSequence) e.getName())) {
            requestOrders(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(WalletRefresh e) {
        // adapter is set only in initView, so a wallet event that arrives before the view is built
        // is ignored.
        if (this.adapter != null) {
            requestOrders(1);
        }
    }
}
