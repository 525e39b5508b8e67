/*
 * Wraps a given item view; the parent argument is accepted but not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    EmptyViewHolder(ViewGroup parent, View itemView) {
        super(itemView);
    }
}
