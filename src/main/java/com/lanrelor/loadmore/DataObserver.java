/*
 * Passes change, insert and remove notifications from the caller's own adapter on to the load-more
 * wrapper with the same positions and payloads. Wrapped items keep their positions 0 to n-1 and
 * the footer sits at n, so no position offset is needed.
 */
package com.lanrelor.loadmore;

import android.support.v7.widget.RecyclerView;

final class DataObserver extends RecyclerView.AdapterDataObserver {
    private LoadMore loadMore;
    /**
     * Holds the LoadMore only to reach its current adapter field at the time of each callback.
     */
    DataObserver(LoadMore loadMore){
        super();
        this.loadMore=loadMore;
    }
    @Override
    public void onChanged() {
        loadMore.adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        loadMore.adapter.notifyItemRangeChanged(positionStart,itemCount);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        loadMore.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        loadMore.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        loadMore.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
