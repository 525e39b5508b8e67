/*
 * Looks up a ColorHolder's color label and nested list by resource id when the binding is created,
 * failing if either is missing or has the wrong type. unbind nulls both fields.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ColorStandardAdapter$ColorHolder_ViewBinding<T extends ColorStandardAdapter.ColorHolder>
    implements Unbinder {
  private T target;

  public ColorStandardAdapter$ColorHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.color = Utils.findRequiredViewAsType(source, 2131230814, "field 'color'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231005, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.color = null;
    target.recyclerView = null;

    this.target = null;
  }
}
