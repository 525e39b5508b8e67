/*
 * Gives the footer row the full width of a GridLayoutManager, while every other row takes one
 * span.
 */
package com.lanrelor.loadmore;

import android.support.v7.widget.GridLayoutManager;

final class LoadMoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup   {
    private LoadMoreAdapter adapter;
    private GridLayoutManager manager;
    LoadMoreSpanSizeLookup(LoadMoreAdapter adapter, GridLayoutManager manager){
        super();
        this.adapter=adapter;
        this.manager=manager;
    }
    public  int getSpanSize(int position){
        // For example, with 3 spans and 12 items the count is 13, so position 12 takes 3 spans and
        // positions 0 to 11 take 1 each.
        return position+1==adapter.getItemCount()?manager.getSpanCount():1;
    }
}
