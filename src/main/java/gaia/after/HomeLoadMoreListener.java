/*
 * Load-more listener for AfterSaleHomeActivity that reads the activity's current page through its
 * static accessor.
 */
package gaia.after;

import com.lanrelor.loadmore.LoadMore;

public final class HomeLoadMoreListener implements LoadMore.LoadMoreListener {

    @Override
    public final void onLoadMore() {
        // Reaching the end of the list requests the next page, so a current page of 2 requests
        // page 3.
        AfterSaleHomeActivity.loadData(activity, AfterSaleHomeActivity.getPage(activity) + 1);
    }

    @Override
    public final void onRetry() {
        // Retry requests the next page again.
        AfterSaleHomeActivity.loadData(activity, AfterSaleHomeActivity.getPage(activity) + 1);
    }

    private AfterSaleHomeActivity activity;

    HomeLoadMoreListener(AfterSaleHomeActivity activity) {
        this.activity = activity;
    }
}
