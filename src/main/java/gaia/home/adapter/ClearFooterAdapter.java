/*
 * Single-row footer section for the vlayout library that shows a centered clear label on a white
 * background and forwards taps to a callback that can be set from outside. The row is absent until
 * show() sets the count to one and announces an insertion at position 0. The callback is looked up
 * through ClearClickAction at tap time, so setClearAction may be called before or after the view
 * is created. The row carries no data, so binding does nothing and all content is built once when
 * the holder is created.
 */
package gaia.home.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFooterAdapter extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {
  private int count;
  private Function0<Unit> clearAction;

  /**
   * Top and bottom margins come from the same dimension resource, so the footer is spaced evenly
   * above and below.
   */
  @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    com.alibaba.android.vlayout.a.l layoutHelper = new com.alibaba.android.vlayout.a.l();
    layoutHelper.setMarginTop(DisplayUtils.getDimenPixelSize(2131099785));
    layoutHelper.setMarginBottom(DisplayUtils.getDimenPixelSize(2131099785));
    return layoutHelper;
  }

  public final void setClearAction(Function0<Unit> clearAction) {
    this.clearAction = clearAction;
  }

  public final Function0<Unit> getClearAction() {
    return clearAction;
  }

  /**
   * The check lets only the 0 to 1 transition notify an insert at 0; a repeated call would
   * otherwise report a second insertion while the count stays one.
   */
  public void show() {
    if (count != 1) {
      count = 1;
      notifyItemInserted(0);
    }
  }

  @Override public int getItemCount() {
    return count;
  }

  @Override public int getItemViewType(int position) {
    // Every position reports the same constant type because there is only one kind of row.
    return 1009;
  }

  /**
   * Left empty because the row has no per-position data; everything is set up in
   * onCreateViewHolder.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final FrameLayout itemView = new FrameLayout(parent.getContext());
    itemView.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDimenPixelSize(2131099826)));
    itemView.setBackgroundColor(Color.WHITE);
    TextView tv = new TextView(parent.getContext());
    FrameLayout.LayoutParams params =
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            DisplayUtils.getDimenPixelSize(2131099818));
    params.gravity = Gravity.CENTER;
    tv.setLayoutParams(params);
    tv.setBackgroundResource(2131165291);
    tv.setPadding(DisplayUtils.getDimenPixelSize(2131099792), 0,
        DisplayUtils.getDimenPixelSize(2131099792), 0);

    tv.setText(KeyboardResizer.from(" ")
        .setImage(android.support.constraint.a.a.h.a(2131165329, new float[0]))
        .append("清除全部")
        .setColor(DisplayUtils.getColor(2131034179))
        .setTextSize((float) DisplayUtils.getInteger2(2131296265))
        .build());
    tv.setGravity(Gravity.CENTER);
    // Taps go through a debounced listener to ClearClickAction, which reads this adapter's
    // callback when fired rather than when the view is created.
    UiUtils.setDebouncedClickListener(tv, 0L, new ClearClickAction(this), 1);

    itemView.addView(tv);
    return new ClearFooterHolder(itemView, itemView);
  }
}
