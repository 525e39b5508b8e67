/*
 * RecyclerView decoration that adds offset pixels of space to the right of each item, leaving the
 * other sides as passed in.
 */
package gaia.store.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

  private int offset;

  public ItemOffsetDecoration(int offset) {
    this.offset = offset;
  }

  @Override public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    outRect.right = offset;
  }
}
