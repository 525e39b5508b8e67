package com.lanrelor.loadmore;

import c.b.a.a_2;
import c.i;

public final class LoadMoreCallbacks implements LoadMore.LoadMoreListener {
    LoadMoreCallbacks(a_2<i> loadMoreCallback, a_2<i> retryCallback) {
        this.loadCallback = loadMoreCallback;
        this.retryCallback = retryCallback;
    }

    private a_2<i> loadCallback;
    private a_2<i> retryCallback;

    @Override
    public void onLoadMore() {
        // A null callback is allowed; the event is then dropped.
        if (loadCallback != null) {
            loadCallback.a();
        }
    }

    @Override
    public void onRetry() {
        if (retryCallback != null) {
            retryCallback.a();
        }
    }
}
