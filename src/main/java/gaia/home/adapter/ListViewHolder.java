/*
 * Plain holder that keeps only the given view; the parent argument is dropped.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    ListViewHolder(ViewGroup p, View view) {
        super(view);
    }
}
