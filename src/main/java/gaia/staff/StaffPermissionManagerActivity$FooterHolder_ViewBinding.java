/*
 * ButterKnife binder that assigns the footer's confirm button from its item view and clears it on
 * unbind.
 */
package gaia.staff;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StaffPermissionManagerActivity$FooterHolder_ViewBinding<T extends StaffPermissionManagerActivity.FooterHolder> implements Unbinder {
  private T target;

  public StaffPermissionManagerActivity$FooterHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mConfirm = Utils.findRequiredViewAsType(view, 2131230818, "field 'mConfirm'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mConfirm = null;

    this.target = null;
  }
}
