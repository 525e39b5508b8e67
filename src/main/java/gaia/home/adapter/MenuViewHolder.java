/*
 * Holds one menu cell view for HomeMenuAdapter; the parent argument is not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 首页菜单列表ViewHolder
 */
public final class MenuViewHolder extends RecyclerView.ViewHolder {
    MenuViewHolder(ViewGroup p, View view) {
        super(view);
    }
}
