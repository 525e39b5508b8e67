/*
 * Connects a category row holder to its layout: the constructor finds the name, price and
 * attribute TextViews by id and stores them in the holder, failing if any is absent, and unbind
 * clears those fields again.
 */
package gaia.home.activity.entry;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StepThreeActivity$SubAdapter$Holder_ViewBinding<T extends StepThreeActivity.SubAdapter.Holder> implements Unbinder {
  private T target;

  public StepThreeActivity$SubAdapter$Holder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.attribute = Utils.findRequiredViewAsType(source, R.id.attribute, "field 'attribute'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPrice = null;
    target.attribute = null;

    this.target = null;
  }
}
