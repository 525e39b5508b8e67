/*
 * Wraps the inflated button-bar row; the parent argument is not kept, only the view.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 按钮区域ViewHolder
 */
public final class ButtonBarViewHolder extends RecyclerView.ViewHolder {
    ButtonBarViewHolder(ViewGroup p, View view) {
        super(view);
    }
}
