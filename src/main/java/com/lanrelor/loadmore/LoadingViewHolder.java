/*
 * Holder for the inflated footer row; it keeps only the view and does not store the adapter it is
 * given.
 */
package com.lanrelor.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class LoadingViewHolder extends RecyclerView.ViewHolder {
    LoadingViewHolder(LoadMoreAdapter adapter, View itemView) {
        super(itemView);
    }
}
