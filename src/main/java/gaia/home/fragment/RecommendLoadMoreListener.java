package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

final class RecommendLoadMoreListener implements LoadMore.LoadMoreListener {
    private RecommendListFragment fragment;

    RecommendLoadMoreListener(RecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        // Next page after pageNo. pageNo is set only once a page's groups have been rendered.
        this.fragment.loadData(this.fragment.pageNo + 1);
    }

    @Override
    public final void onRetry() {
        // Retry requests the page after pageNo, the one that failed to load.
        this.fragment.loadData(this.fragment.pageNo + 1);
    }
}
