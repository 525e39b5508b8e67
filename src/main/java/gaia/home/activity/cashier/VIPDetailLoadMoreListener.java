package gaia.home.activity.cashier;

import com.lanrelor.loadmore.LoadMore;

/**
 * Paging for the member detail list. A pageCount of 0 selects the records request; any other value
 * selects the recharge-records request.
 */
final class VIPDetailLoadMoreListener implements LoadMore.LoadMoreListener {
    private VIPDetailActivity activity;
    VIPDetailLoadMoreListener(VIPDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the page after pageIndex from whichever list is selected.
     */
    @Override
    public final void onLoadMore() {
        if(this.activity.pageCount == 0) {
            VIPDetailActivity.requestByIndex(this.activity, this.activity.pageIndex + 1);
        } else {
            VIPDetailActivity.requestByPosition(this.activity, this.activity.pageIndex + 1);
        }
    }

    /**
     * Re-requests the page after pageIndex, the one that failed, from the same list as onLoadMore
     * would use. pageIndex only advances on success.
     */
    @Override
    public final void onRetry() {
        if(this.activity.pageCount == 0) {
            VIPDetailActivity.requestByIndex(this.activity, this.activity.pageIndex + 1);
        } else {
            VIPDetailActivity.requestByPosition(this.activity, this.activity.pageIndex + 1);
        }
    }
}
