package gaia.home.activity.home;

import com.lanrelor.loadmore.LoadMore.LoadMoreListener;

final class BrandLoadMoreListener implements LoadMoreListener {

    private BrandActivity activity;

    BrandLoadMoreListener(BrandActivity brandActivity) {
        this.activity = brandActivity;
    }

    @Override
    public void onLoadMore() {
        // activity.page is set only after a successful load. Load more asks for the next page;
        // retry re-requests the next page, the one that failed to load.
        activity.loadProducts(activity.page + 1);
    }

    @Override
    public void onRetry() {
        activity.loadProducts(activity.page + 1);
    }
}
