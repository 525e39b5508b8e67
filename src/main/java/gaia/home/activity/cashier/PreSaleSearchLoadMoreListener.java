package gaia.home.activity.cashier;

import com.lanrelor.loadmore.LoadMore;

/**
 * Paging hooks for the search list; both reuse the activity's current keyword.
 */
public final class PreSaleSearchLoadMoreListener implements LoadMore.LoadMoreListener {
    private PreSaleSearchActivity activity;
    PreSaleSearchLoadMoreListener(PreSaleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        PreSaleSearchActivity.searchProducts(this.activity, this.activity.getKeyword(), this.activity.getPageIndex() + 1);
    }

    /**
     * Asks for the page after the page index again, the one that failed, because the page index
     * only advances when a page loads.
     */
    @Override
    public final void onRetry() {
        PreSaleSearchActivity.searchProducts(this.activity, this.activity.getKeyword(), this.activity.getPageIndex() + 1);
    }
}
