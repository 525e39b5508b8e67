/*
 * Adds a footer row to a RecyclerView and starts loading more items when a scroll stops at the end
 * of the list. The builder checks the view; the constructor then wraps the existing adapter in
 * LoadMoreAdapter, mirrors its notifications through DataObserver and attaches ScrollListener.
 * ScrollListener sets loading and calls onLoadMore. The caller reports the result through
 * setNoData or one of its aliases, or through showError, and each of these picks the footer view
 * that shows. Tapping the error view calls retry(), which calls onRetry.
 */
package com.lanrelor.loadmore;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import gaia.util.ThrottledClickListener;

public class LoadMore {
    final RecyclerView recyclerView;
    final LoadMoreListener listener;
    LoadMoreAdapter adapter;//无限加载adapter
    /**
     * noData, loading and error are package state read by ScrollListener; while any of them is
     * true, no new onLoadMore starts.
     */
    boolean noData = false;
    boolean loading = false;
    boolean error = false;

    private LoadMore(RecyclerView view, LoadMoreListener listener) {
        this.recyclerView = view;
        this.listener = listener;
        RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
        // A view without an animator gets a new DefaultItemAnimator, which is installed on the
        // view below.
        if (itemAnimator == null) {
            itemAnimator = new DefaultItemAnimator();
        }
        // All four durations are set to zero, so inserted rows and footer changes appear without
        // animation.
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setRemoveDuration(0);
        itemAnimator.setMoveDuration(0);
        view.setItemAnimator(itemAnimator);
        // The caller's adapter has to be read before setAdapter replaces it with the wrapper;
        // build() has already checked that it is not null.
        RecyclerView.Adapter recycleAdapter = view.getAdapter();
        adapter = new LoadMoreAdapter(recycleAdapter);
        // A tap on the error view goes through ThrottledClickListener to LoadMoreTrigger, which
        // calls retry().
        adapter.clickListener = new ThrottledClickListener().setCallback(new LoadMoreTrigger(this));
        // The observer is registered on the caller's adapter, not on the wrapper, so notifications
        // the caller sends on its own adapter reach the RecyclerView through the wrapper.
        recycleAdapter.registerAdapterDataObserver(new DataObserver(this));
        view.setAdapter(adapter);
        view.addOnScrollListener(new ScrollListener(this));
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private LoadMoreListener listener;

        public Builder(RecyclerView recyclerView, LoadMoreListener loadMoreListener) {
            this.recyclerView = recyclerView;
            listener = loadMoreListener;
        }

        public final LoadMore build() {
            if (recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            } else if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            } else {
                return new LoadMore(recyclerView, listener);
            }
        }

        /**
         * Another name for build(): the footer starts as usual, not in the error state.
         */
        public final LoadMore showError() {
            return build();
        }
    }

    public interface LoadMoreListener {
        /**
         * 触发加载更多
         **/
        void onLoadMore();

        /***
         * 重试点击事件
         * **/
        void onRetry();
    }

    /**
     * 显示加载错误样式
     **/

    public final void showError() {
        // error stays true until retry() clears it, so scrolling starts no loads while the error
        // view is showing; loading is not changed here.
        this.error = true;
        this.adapter.setLoadingVisible(false);
        this.adapter.setNoDataVisible(false);
        this.adapter.setErrorVisible(true);
    }

    /**
     * @param noData true显示无数据,false显示加载中
     */
    public final void setNoData(boolean noData) {
        this.loading = false;
        this.noData = noData;
        // The count includes the footer, so 10 or fewer means at most 9 items; for example, 5
        // items give a count of 6 and all footer views are hidden. ScrollListener uses the same
        // threshold, so short lists never load more.
        if (this.adapter.getItemCount() <= 10) {
            this.adapter.setLoadingVisible(false);
            this.adapter.setNoDataVisible(false);
            this.adapter.setErrorVisible(false);
        } else if (noData) {
            this.adapter.setLoadingVisible(false);
            this.adapter.setNoDataVisible(true);
            this.adapter.setErrorVisible(false);
        } else {
            this.adapter.setLoadingVisible(true);
            this.adapter.setNoDataVisible(false);
            this.adapter.setErrorVisible(false);
        }
    }

    /**
     * 重新加载
     */
    final void retry() {
        // The footer switches to loading and loading is marked before onRetry runs, so a scroll
        // cannot start another load and a showError() from onRetry is kept.
        this.error = false;
        this.loading = true;
        this.adapter.setLoadingVisible(true);
        this.adapter.setNoDataVisible(false);
        this.adapter.setErrorVisible(false);
        this.listener.onRetry();
    }

    /**
     * Starts building; the checks on the view run only in build().
     */
    public static LoadMore.Builder with(RecyclerView recyclerView, LoadMore.LoadMoreListener listener) {
        return new LoadMore.Builder(recyclerView, listener);
    }

    public static LoadMore attachLoadMore(RecyclerView recyclerView, final Function0<?> loadMoreCallback, final Function0<?> retryCallback) {
        // LoadMoreCallbacks skips any null function, so either callback may be null.
        LoadMore loadMore = LoadMore.with(recyclerView, (LoadMore.LoadMoreListener) (new LoadMoreCallbacks(loadMoreCallback, retryCallback))).build();
        return loadMore;
    }

    // 以下为其他调用处使用的同义方法

    public final void loadComplete(boolean noData) {
        // Same as setNoData(noData).
        setNoData(noData);
    }

    /**
     * null counts as false.
     */
    public final void finishLoading(Boolean noData) {
        setNoData(noData != null && noData.booleanValue());
    }

    public final void setData(boolean noData) {
        setNoData(noData);
    }

    /**
     * Leaves the no-data state; with more than 10 rows the loading view shows.
     */
    public final void finishRefreshing() {
        setNoData(false);
    }

    /**
     * Same as showError().
     */
    public final void loadFailed() {
        showError();
    }
}
