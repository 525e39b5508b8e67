/*
 * Binds the phone input and confirm button of an add-staff row holder to views found in the given
 * source view, and clears both fields again on unbind.
 */
package gaia.staff;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.ClearIconEditText;

public class AddStaffActivity$ContentHolder_ViewBinding<T extends AddStaffActivity.ContentHolder> implements Unbinder {
  private T target;

  public AddStaffActivity$ContentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, 2131230990, "field 'mPhone'", ClearIconEditText.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mConfirm = null;

    this.target = null;
  }
}
