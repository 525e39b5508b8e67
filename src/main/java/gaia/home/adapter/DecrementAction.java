/*
 * Minus-button handler for ColorStandardAdapter2: lowers the shared model's quantity by one,
 * redraws the number in the bound row, then runs the adapter's change listener.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import gaia.home.bean.ColorStandard;
import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DecrementAction extends Lambda<Unit> implements Function0<Unit> {
  private ColorStandard color;
  private ColorStandardAdapter2 adapter;
  private RecyclerView.ViewHolder holder;

  DecrementAction(ColorStandard color, ColorStandardAdapter2 adapter, RecyclerView.ViewHolder holder) {
    super(0);
    this.color = color;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public Unit invoke() {
    // Floor at zero: with num 1 a tap gives 0, while with num 0 the tap changes nothing and the
    // listener is not called.
    if (color.num > 0) {
      color.num = color.num - 1;
      TextView tvNum = (TextView) holder.itemView.findViewById(R.id.num);
      tvNum.setText(String.valueOf(color.num));

      Function0<Unit> changeListener = adapter.getChangeListener();
      if (changeListener != null) changeListener.invoke();
    }
    return Unit.INSTANCE;
  }
}
