/*
 * Starts a load when scrolling comes to rest with the footer visible. It finds the last visible
 * position from the layout manager and compares it with the total count, which includes the
 * footer. It starts a load only when the list has more than 10 rows and none of LoadMore's
 * loading, noData or error flags is set. It then sets loading, calls onLoadMore and shows the
 * loading view.
 */
package com.lanrelor.loadmore;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

final class ScrollListener extends RecyclerView.OnScrollListener {
    private LoadMore loadMore;

    ScrollListener(LoadMore loadMore) {
        super();
        this.loadMore = loadMore;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checks run only when scrolling stops, not on every scroll step.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // This count includes the footer row, because the layout manager reads it from the
            // wrapper adapter.
            int totalItemCount = loadMore.recyclerView.getLayoutManager().getItemCount();
            int lastVisibleItem = 0;
            // GridLayoutManager extends LinearLayoutManager and so also takes this branch.
            if (loadMore.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                lastVisibleItem = ((LinearLayoutManager) loadMore.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            } else if (loadMore.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) loadMore.recyclerView.getLayoutManager();
                // Passing null lets the manager allocate the array; only the first span's last
                // visible position is used.
                lastVisibleItem = (layoutManager.findLastVisibleItemPositions(null))[0];
            } else {
                throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
            }
            // ++ turns the last visible index into a row count; for example, with 20 items the
            // total is 21, and a visible footer at index 20 gives 21 == 21. Because && stops
            // early, the increment runs only when there are more than 10 rows.
            if (loadMore.adapter.getItemCount() > 10 && ++lastVisibleItem == totalItemCount
                    && !loadMore.loading && !loadMore.noData && !loadMore.error) {
                // loading is set before onLoadMore runs, so a later scroll cannot start a second
                // load before setNoData or retry() changes the state.
                loadMore.loading = true;
                loadMore.listener.onLoadMore();
                loadMore.adapter.setLoadingVisible(true);
                loadMore.adapter.setNoDataVisible(false);
                loadMore.adapter.setErrorVisible(false);
            }
        }
    }
}
