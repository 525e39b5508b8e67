/*
 * Callback that ignores its arguments and calls retry() on its LoadMore; LoadMore passes it to the
 * error view's click listener.
 */
package com.lanrelor.loadmore;

import gaia.util.Callback;

final class LoadMoreTrigger implements  Callback{
    private final LoadMore loadMore;
    LoadMoreTrigger(LoadMore loadMore){
        super();
        this.loadMore=loadMore;
    }
    @Override
    public void accept(Object[] args) {
        this.loadMore.retry();
    }
}
