package gaia.home.fragment;

import com.lanrelor.loadmore.LoadMore;

/**
 * Paging for the sales list. The next page is always counted from the last page that loaded
 * successfully, so retry asks for the same next page that failed.
 */
public final class LoadMoreListener implements LoadMore.LoadMoreListener {

    @Override
    public final void onLoadMore() {

        SalesOrderFragment.loadPage(fragment, SalesOrderFragment.getPageNumber(fragment) + 1);
    }

    @Override
    public final void onRetry() {
        SalesOrderFragment.loadPage(fragment, SalesOrderFragment.getPageNumber(fragment) + 1);
    }

    LoadMoreListener(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    private SalesOrderFragment fragment;
}
