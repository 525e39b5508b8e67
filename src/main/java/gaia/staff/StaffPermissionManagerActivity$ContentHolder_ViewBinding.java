/*
 * ButterKnife binder for a permission row: the constructor finds the name text and the checkbox
 * inside the row view and assigns them to the holder, and unbind clears them.
 */
package gaia.staff;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StaffPermissionManagerActivity$ContentHolder_ViewBinding<T extends StaffPermissionManagerActivity.ContentHolder> implements Unbinder {
  private T target;

  public StaffPermissionManagerActivity$ContentHolder_ViewBinding(T target, View view) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or has another type, and puts the
    // quoted field text in the message.
    target.mName = Utils.findRequiredViewAsType(view, 2131230958, "field 'mName'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(view, 2131230802, "field 'mCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears the target reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mCheckbox = null;

    this.target = null;
  }
}
