package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

public final class SaleOrderLoadMoreListener implements LoadMore.LoadMoreListener {
    private SaleOrderListFragment fragment;

    SaleOrderLoadMoreListener(SaleOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Requests the page after getPage. Retry requests that same page again, since getPage
        // only changes after a successful load.
        SaleOrderListFragment.loadOrders(this.fragment, SaleOrderListFragment.getPage(this.fragment) + 1);
    }

    @Override
    public final void onRetry() {
        SaleOrderListFragment.loadOrders(this.fragment, SaleOrderListFragment.getPage(this.fragment) + 1);
    }
}
