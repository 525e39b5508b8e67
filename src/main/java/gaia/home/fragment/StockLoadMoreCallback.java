package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

final class StockLoadMoreCallback implements LoadMore.LoadMoreListener {

    private StockHomeFragment fragment;

    StockLoadMoreCallback(StockHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the page after pageNo, the last page loaded.
     */
    @Override
    public final void onLoadMore() {
        fragment.loadData(fragment.pageNo + 1);
    }

    /**
     * Requests the page after pageNo again, since StockClassifyCallback sets pageNo only after a successful response.
     */
    @Override
    public final void onRetry() {
        fragment.loadData(fragment.pageNo + 1);
    }
}
