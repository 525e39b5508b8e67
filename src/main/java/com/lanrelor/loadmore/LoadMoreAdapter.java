/*
 * Adapter that shows every item of a wrapped adapter and adds one footer row after them, holding
 * loading, no-data and error views. LoadMore switches these views through the three setters. Each
 * setter stores a flag and changes the view at once when the view is available, and
 * onBindViewHolder applies the stored flags whenever the footer is bound. The footer has its own
 * view type, no stable id and a full-width span in grid and staggered layouts. All other calls go
 * to the wrapped adapter at the same position.
 */
package com.lanrelor.loadmore;

import gaia.store.R;
import android.support.constraint.a.a.h;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These flags keep the requested visibility so that a footer bound later still shows the right
     * view.
     */
    private boolean loadingVisible = false;
    private boolean noDataVisible = false;
    private boolean errorVisible = false;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;
    //最底部item的view
    private View loadingView;
    private View noDataView;
    private View errorView;
    View.OnClickListener clickListener;

    @SuppressWarnings("unchecked")
    LoadMoreAdapter(RecyclerView.Adapter<?> delegate) {
        this.delegate = (RecyclerView.Adapter<RecyclerView.ViewHolder>) delegate;
    }
    /**
     * 显示/隐藏加载标签
     **/
    final void setLoadingVisible(boolean visible) {
        this.loadingVisible = visible;
        // The view is changed at once only when h.c accepts it; otherwise only the flag is set,
        // and it takes effect at the next bind.
        if (h.c(loadingView)) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    final void setNoDataVisible(boolean visible) {
        this.noDataVisible = visible;
        if (h.c(noDataView)) {
            noDataView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    final void setErrorVisible(boolean visible) {
        this.errorVisible = visible;
        if (h.c(errorView)) {
            errorView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty wrapped adapter still gives a count of 1 and
        // the footer at position 0.
        return delegate.getItemCount() + 1;
    }

    public long getItemId(int position){
        // The last position is the footer and has no stable id; every other position uses the
        // wrapped adapter's id.
        return position + 1 == getItemCount() ? RecyclerView.NO_ID : this.delegate.getItemId(position);
    }

    public int getItemViewType(int position){
        // This value must differ from every view type the wrapped adapter returns; the same value
        // is written again in onCreateViewHolder and onViewAttachedToWindow, and all three must
        // match.
        int TYPE_LOADING = Integer.MIN_VALUE + 1;
        return position == delegate.getItemCount() ? TYPE_LOADING : this.delegate.getItemViewType(position);
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView){
        // This replaces any span lookup already set on the grid, so that the footer fills a whole
        // row.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new LoadMoreSpanSizeLookup(this,layoutManager));
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        if (position==delegate.getItemCount()){
            // The footer views are looked up again on each bind, because a recycled or newly
            // created footer holder brings different view instances.
            loadingView=holder.itemView.findViewById(R.id.loading);
            noDataView=holder.itemView.findViewById(R.id.noData);
            errorView=holder.itemView.findViewById(R.id.error);
            loadingView.setVisibility(loadingVisible?View.VISIBLE:View.GONE);
            noDataView.setVisibility(noDataVisible?View.VISIBLE:View.GONE);
            errorView.setVisibility(errorVisible?View.VISIBLE:View.GONE);
            // The listener set by LoadMore is attached on each bind, so every footer instance can
            // start a retry.
            errorView.setOnClickListener(clickListener);
        }else {
            delegate.onBindViewHolder(holder,position);
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        int TYPE_LOADING = Integer.MIN_VALUE + 1;
        // Only the footer type is inflated here, from loading_row; every other type is created by
        // the wrapped adapter.
        return viewType==TYPE_LOADING?new LoadingViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_row, parent, false)):delegate.onCreateViewHolder(parent,viewType);
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder){
        int TYPE_LOADING = Integer.MIN_VALUE + 1;
        // In a staggered grid the footer is made full span when it attaches, so it sits below
        // every column.
        if(holder.getItemViewType() == TYPE_LOADING && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams){
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
    }
}
