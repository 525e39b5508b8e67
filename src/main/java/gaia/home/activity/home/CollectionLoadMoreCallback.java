package gaia.home.activity.home;

import com.lanrelor.loadmore.LoadMore;

/**
 * onLoadMore and onRetry both ask for activity.page + 1, since activity.page only advances on
 * success. With page 3 loaded, more asks for 4 and retry asks for 4.
 */
final class CollectionLoadMoreCallback implements LoadMore.LoadMoreListener {
    private CollectionActivity activity;

    CollectionLoadMoreCallback(CollectionActivity collectionactivity){
        super();
        this.activity = collectionactivity;
    }

    @Override
    public final void onLoadMore() {
        CollectionActivity.requestPage(this.activity, this.activity.page + 1);
    }

    @Override
    public final void onRetry() {
        CollectionActivity.requestPage(this.activity, this.activity.page + 1);
    }
}
