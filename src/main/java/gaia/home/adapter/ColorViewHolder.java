/*
 * Bare holder for the quantity row; the inflated view passed second becomes its item view.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class ColorViewHolder extends RecyclerView.ViewHolder {

  ColorViewHolder(ViewGroup parent, View itemView) {
    super(itemView);
  }
}
