/*
 * Bare view holder for the clear footer; only the second argument becomes the item view.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

public final class ClearFooterHolder extends RecyclerView.ViewHolder {
  ClearFooterHolder(FrameLayout itemView, View view) {
    super(view);
  }
}
