package gaia.home.activity.home;

import com.lanrelor.loadmore.LoadMore;

/**
 * Load-more asks for the page after the current one. Retry asks for that page again, since the
 * current page only advances after a successful load.
 */
final class TimeLineLoadMoreListener implements LoadMore.LoadMoreListener {

   private TimeLineActivity activity;

    TimeLineLoadMoreListener(TimeLineActivity timeLineActivity) {
        this.activity = timeLineActivity;
    }

    @Override
    public final void onLoadMore() {
        TimeLineActivity timeLineActivity = this.activity;
        // For example, with page 2 loaded, loading more requests page 3 and retry requests page 3.
        TimeLineActivity.requestPage(timeLineActivity, timeLineActivity.page + 1);
    }

    @Override
    public final void onRetry() {
        TimeLineActivity timeLineActivity = this.activity;
        TimeLineActivity.requestPage(timeLineActivity, timeLineActivity.page + 1);
    }
}
