/*
 * Plus-button handler for ColorStandardAdapter2: raises the shared model's quantity by one, writes
 * the new value into the bound row's number view, then runs the adapter's change listener.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import gaia.home.bean.ColorStandard;
import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IncrementAction extends Lambda<Unit> implements Function0<Unit> {
  private ColorStandard color;
  private ColorStandardAdapter2 adapter;
  private RecyclerView.ViewHolder holder;

  IncrementAction(ColorStandard color, ColorStandardAdapter2 adapter, RecyclerView.ViewHolder holder) {
    super(0);
    this.color = color;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public Unit invoke() {
    // No upper limit applies here, unlike DecrementAction's floor of zero; for example 3 becomes 4
    // and the listener sees 4.
    color.num = color.num + 1;
    TextView tvNum = (TextView) holder.itemView.findViewById(R.id.num);
    tvNum.setText(String.valueOf(color.num));

    Function0<Unit> changeListener = adapter.getChangeListener();
    if (changeListener != null) changeListener.invoke();
    return Unit.INSTANCE;
  }
}
