package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

public final class SaleOrderLoadMoreListener implements LoadMore.LoadMoreListener {
    private SaleOrderListFragment fragment;

    SaleOrderLoadMoreListener(SaleOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Requests the page after getPage. Retry requests getPage itself, unchanged.
        SaleOrderListFragment.loadOrders(this.fragment, SaleOrderListFragment.getPage(this.fragment) + 1);
    }

    @Override
    public final void onRetry() {
        SaleOrderListFragment.loadOrders(this.fragment, SaleOrderListFragment.getPage(this.fragment));
    }
}
