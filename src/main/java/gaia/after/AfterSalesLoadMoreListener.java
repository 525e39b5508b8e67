package gaia.after;

import com.lanrelor.loadmore.LoadMore;

final class AfterSalesLoadMoreListener implements LoadMore.LoadMoreListener {
    private AfterSalesAddActivity activity;

    AfterSalesLoadMoreListener(AfterSalesAddActivity afterSalesAddActivity) {
        activity = afterSalesAddActivity;
    }

    @Override
    public final void onLoadMore() {
        activity.search(activity.keyword, activity.pageNumber + 1);
    }

    @Override
    public final void onRetry() {
        // pageNumber only advances on success, so the page after it is the one that failed.
        activity.search(activity.keyword, activity.pageNumber + 1);
    }
}
