package gaia.home.activity.home;

import com.lanrelor.loadmore.LoadMore;

/**
 * Paging hooks for the search list.
 */
public final class LoadMoreListener implements LoadMore.LoadMoreListener {

    private MoreSearchActivity activity;

    LoadMoreListener(MoreSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Load-more and retry both ask for the page after the last one that loaded. For example,
        // with page 2 loaded, a failed page 3 retries 3 and does not skip to 4.
        MoreSearchActivity.reloadDataFrom(activity, MoreSearchActivity.getPage(activity) + 1);
    }

    @Override
    public void onRetry() {
        MoreSearchActivity.reloadDataFrom(activity, MoreSearchActivity.getPage(activity) + 1);
    }
}
