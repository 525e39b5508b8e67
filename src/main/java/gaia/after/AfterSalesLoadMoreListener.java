package gaia.after;

import com.lanrelor.loadmore.LoadMore;

final class AfterSalesLoadMoreListener implements LoadMore.LoadMoreListener {
    private AfterSalesAddActivity activity;

    AfterSalesLoadMoreListener(AfterSalesAddActivity afterSalesAddActivity) {
        activity = afterSalesAddActivity;
    }

    @Override
    public final void onLoadMore() {
        AfterSalesAddActivity afterSalesAddActivity = activity;
        afterSalesAddActivity.search(activity.keyword, Integer.valueOf(activity.pageNumber.intValue() + 1));
    }

    @Override
    public final void onRetry() {
        AfterSalesAddActivity afterSalesAddActivity = activity;
        // pageNumber only advances on success, so the page after it is the one that failed.
        afterSalesAddActivity.search(activity.keyword, Integer.valueOf(activity.pageNumber.intValue() + 1));
    }
}
