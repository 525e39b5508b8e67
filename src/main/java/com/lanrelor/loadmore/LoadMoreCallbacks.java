/*
 * Adapts two Kotlin no-argument functions to LoadMoreListener for attachLoadMore. A null function
 * turns its event into a no-op, and whatever the functions return is ignored.
 */
package com.lanrelor.loadmore;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadMoreCallbacks implements LoadMore.LoadMoreListener {
    LoadMoreCallbacks(Function0<?> loadMoreCallback, Function0<?> retryCallback) {
        this.loadCallback = loadMoreCallback;
        this.retryCallback = retryCallback;
    }

    private Function0<?> loadCallback;
    private Function0<?> retryCallback;

    @Override
    public void onLoadMore() {
        // Null check lets a caller pass no load callback.
        if (loadCallback != null) {
            loadCallback.invoke();
        }
    }

    @Override
    public void onRetry() {
        if (retryCallback != null) {
            retryCallback.invoke();
        }
    }
}
