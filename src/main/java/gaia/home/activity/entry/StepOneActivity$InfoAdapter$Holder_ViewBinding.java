/*
 * Binds the store-info row's name and value TextViews into its holder and releases them. Both
 * lookups are required, so the row layout must contain both ids, and unbind throws if the bindings
 * were already cleared.
 */
package gaia.home.activity.entry;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StepOneActivity$InfoAdapter$Holder_ViewBinding<T extends StepOneActivity.InfoAdapter.Holder>
    implements Unbinder {

  private T target;

  public StepOneActivity$InfoAdapter$Holder_ViewBinding(T target, View view) {
    this.target = target;
    target.mName = Utils.findRequiredViewAsType(view, 2131230958,
        "field 'mName'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(view, 2131231141,
        "field 'mValue'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mName = null;
    target.mValue = null;
  }
}
