package gaia.logistics.fragment;

import com.lanrelor.loadmore.LoadMore;

final class LoadMoreCallback implements LoadMore.LoadMoreListener {
    private GoodsHomeFragment fragment;

    LoadMoreCallback(GoodsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last one loaded successfully.
        GoodsHomeFragment.loadPage(fragment, fragment.page + 1);
    }

    @Override
    public void onRetry() {
        // page only advances on success, so page + 1 repeats the request that failed.
        GoodsHomeFragment.loadPage(fragment, fragment.page + 1);
    }
}
