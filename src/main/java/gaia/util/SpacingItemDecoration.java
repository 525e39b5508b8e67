/*
 * Decoration whose subclass supplies, per adapter position, spacing in dp as left, top, right,
 * bottom. getItemOffsets reserves that space in pixels, and each nonzero side is filled with the
 * paint colour: under the items in onDraw by default, over them in onDrawOver after setDrawOver.
 * Left and right bands run past the item's vertical margins and cover the top and bottom spacing;
 * top and bottom bands span the item's width plus its margins and side spacing.
 */
package gaia.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * False means bands are drawn under the items; setDrawOver switches to drawing over them and
   * cannot be undone.
   */
  private boolean drawOver;
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  /**
   * Only the first colour is used; with none the paint is fully transparent, so bands take space
   * but show nothing.
   */
  public SpacingItemDecoration(int... color) {
    paint.setStyle(Paint.Style.FILL);
    if (color.length == 0) {
      paint.setColor(Color.argb(0, 0, 0, 0));
    } else {
      paint.setColor(color[0]);
    }
  }

  public final SpacingItemDecoration setDrawOver() {
    this.drawOver = true;
    return this;
  }

  /**
   * Must return at least four values; it runs for every visible item on each layout and draw pass,
   * and during draw the position may be RecyclerView.NO_POSITION for a child being removed.
   */
  public abstract float[] getSpacing(int position);

  @Override public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    float[] spacing = getSpacing(itemPosition);
    // Rect.set takes left, top, right, bottom, matching the array order.
    outRect.set(Math.round(DisplayUtils.dpToPx(spacing[0])), Math.round(DisplayUtils.dpToPx(spacing[1])),
        Math.round(DisplayUtils.dpToPx(spacing[2])), Math.round(DisplayUtils.dpToPx(spacing[3])));
  }

  @Override public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    // Each frame calls both onDraw and onDrawOver; the flag makes exactly one of them paint.
    if (!drawOver) {
      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);
        int childAdapterPosition = parent.getChildAdapterPosition(child);
        float[] spacing = getSpacing(childAdapterPosition);
        // All four converted sides go to each draw method so a band can stretch over the
        // neighbouring spacing.
        if (spacing[0] != 0) drawLeft(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[1] != 0) drawTop(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[2] != 0) drawRight(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[3] != 0) drawBottom(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
      }
    }
  }

  @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    if (drawOver) {
      int childCount = parent.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = parent.getChildAt(i);
        int childAdapterPosition = parent.getChildAdapterPosition(child);
        float[] spacing = getSpacing(childAdapterPosition);
        if (spacing[0] != 0) drawLeft(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[1] != 0) drawTop(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[2] != 0) drawRight(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
        if (spacing[3] != 0) drawBottom(child, c, DisplayUtils.dpToPx(spacing[0]), DisplayUtils.dpToPx(spacing[1]),
            DisplayUtils.dpToPx(spacing[2]), DisplayUtils.dpToPx(spacing[3]));
      }
    }
  }

  /**
   * Hook called after each left band with its left, top and bottom edges; it does nothing by
   * default.
   */
  public void onDrawLeft(Canvas c, int lefts, int tops, int bottoms) {
  }

  private void drawLeft(View child, Canvas c, int... offsets) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    // Example: child top 100, bottom 200, left 50, no margins, and spacing in pixels 10, 5, 10, 5
    // give a left band from (40, 95) to (50, 205).
    int top = child.getTop() - params.topMargin - offsets[1];
    int bottom = child.getBottom() + params.bottomMargin + offsets[3];
    int right = child.getLeft() - params.leftMargin;
    int left = right - offsets[0];
    c.drawRect(left, top, right, bottom, paint);
    onDrawLeft(c, left, top, bottom);
  }

  private void drawTop(View child, Canvas c, int... offsets) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int left = child.getLeft() - params.leftMargin - offsets[0];
    int right = child.getRight() + params.rightMargin + offsets[2];
    int bottom = child.getTop() - params.topMargin;
    // With the same example and a right edge of 300, the top band runs from (40, 95) to (310,
    // 100), overlapping the side bands at the corners.
    int top = bottom - offsets[1];
    c.drawRect(left, top, right, bottom, paint);
  }

  private void drawRight(View child, Canvas c, int... offsets) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int top = child.getTop() - params.topMargin - offsets[1];
    int bottom = child.getBottom() + params.bottomMargin + offsets[3];
    // Starts just past the right margin and extends right by the right spacing.
    int left = child.getRight() + params.rightMargin;
    int right = left + offsets[2];
    c.drawRect(left, top, right, bottom, paint);
  }

  private void drawBottom(View child, Canvas c, int... offsets) {
    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
    int left = child.getLeft() - params.leftMargin - offsets[0];
    int right = child.getRight() + params.rightMargin + offsets[2];
    // Starts below the bottom margin; in the example it runs from (40, 200) to (310, 205).
    int top = child.getBottom() + params.bottomMargin;
    int bottom = top + offsets[3];
    c.drawRect(left, top, right, bottom, paint);
  }
}
