package gaia.home.activity.home;

import com.lanrelor.loadmore.LoadMore;

final class FeedbackLoadMoreListener implements LoadMore.LoadMoreListener {
    private FeedBackActivity activity;

    FeedbackLoadMoreListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // activity.page only changes after a successful load, so retry requests page + 1 again,
        // not the stored page.
        activity.search(activity.searchKeyword, activity.page + 1);
    }

    @Override
    public void onRetry() {
        activity.search(activity.searchKeyword, activity.page + 1);
    }
}
