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
        // Load-more asks for the next page, while retry asks for the same one. For example, a
        // failed page 3 retries 3 and does not skip to 4.
        MoreSearchActivity.reloadDataFrom(activity, MoreSearchActivity.getPage(activity) + 1);
    }

    @Override
    public void onRetry() {
        MoreSearchActivity.reloadDataFrom(activity, MoreSearchActivity.getPage(activity));
    }
}
