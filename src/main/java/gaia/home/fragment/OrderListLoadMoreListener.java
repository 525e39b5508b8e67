package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

final class OrderListLoadMoreListener implements LoadMore.LoadMoreListener {
    private OrderListFragment fragment;

    OrderListLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks for the page after pageNo. pageNo is advanced only when a page has succeeded.
     */
    @Override
    public final void onLoadMore() {
        this.fragment.loadData(this.fragment.pageNo + 1);
    }

    @Override
    public final void onRetry() {
        // Retry requests the page after pageNo again, the one that failed.
        this.fragment.loadData(this.fragment.pageNo + 1);
    }
}
