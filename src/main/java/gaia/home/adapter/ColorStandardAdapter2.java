/*
 * One-row section that shows a ColorStandard's quantity with minus and plus buttons. setColor
 * stores the model, raises a zero quantity to one and requests a rebind of row 0. onBindViewHolder
 * writes the number and attaches DecrementAction and IncrementAction, which change that same
 * ColorStandard object in place and refresh the number text. The change listener runs on every
 * bind that has a color and after each effective button change, so observers see the quantity
 * after setColor and after each tap.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.bean.ColorStandard;
import gaia.store.R;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorStandardAdapter2 extends com.alibaba.android.vlayout.a_2.a_3<RecyclerView.ViewHolder> {
  private Function0<Unit> changeListener;

  @Override public com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
    com.alibaba.android.vlayout.a.l layoutHelper = new com.alibaba.android.vlayout.a.l();
    layoutHelper.setMargin(DisplayUtils.getDimenPixelSize(2131099792), 0,
        DisplayUtils.getDimenPixelSize(2131099792), 0);
    // -1 is the int form of opaque white (0xFFFFFFFF), the same value as Color.WHITE.
    layoutHelper.setBgColor(-1);
    return layoutHelper;
  }

  @Override public int getItemCount() {
    // Always one row even with no color; the bind then returns early and leaves the inflated
    // layout as it is.
    return 1;
  }

  public final void setChangeListener(Function0<Unit> changeListener) {
    this.changeListener = changeListener;
  }

  @Override public int getItemViewType(int position) {
    return 1014;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ColorStandard color = this.color;
    // Nothing is bound and the listener is not run until setColor has supplied a non-null model.
    if (color == null) return;
    final Function0<Unit> listener = changeListener;
    if (listener != null) listener.invoke();

    View itemView = holder.itemView;
    TextView tvNum = (TextView) itemView.findViewById(R.id.num);
    tvNum.setText(String.valueOf(color.num));

    // Handlers are created again on each bind with the current model and holder, so a tap updates
    // the number view of the row it was bound to.
    UiUtils.setDebouncedClickListener((ImageView) itemView.findViewById(R.id.reduce), 50L,
        new DecrementAction(color, this, holder));

    UiUtils.setDebouncedClickListener((ImageView) itemView.findViewById(R.id.plus), 50L,
        new IncrementAction(color, this, holder));
  }

  private ColorStandard color;

  public final void setColor(ColorStandard color) {
    this.color = color;
    final ColorStandard current = this.color;
    if (current == null) return;
    // A model with num 0 starts at 1; num 0 becomes 1 and num 3 stays 3. This changes the caller's
    // object directly.
    if (current.num == 0) current.num = 1;
    notifyItemChanged(0);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext()).inflate(2131361846, parent, false);
    return new ColorViewHolder(parent, itemView);
  }

  public final Function0<Unit> getChangeListener() {
    return this.changeListener;
  }
}
