package com.lanrelor.loadmore;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadMoreCallbacks implements LoadMore.LoadMoreListener {
    LoadMoreCallbacks(Function0<Unit> loadMoreCallback, Function0<Unit> retryCallback) {
        this.loadCallback = loadMoreCallback;
        this.retryCallback = retryCallback;
    }

    private Function0<Unit> loadCallback;
    private Function0<Unit> retryCallback;

    @Override
    public void onLoadMore() {
        // A null callback is allowed; the event is then dropped.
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
