/*
 * ButterKnife binder for the list header: it fills the avatar image, the name text and the role
 * label from the header's item view, and unbind sets all three back to null.
 */
package gaia.staff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StaffPermissionManagerActivity$HeaderHolder_ViewBinding<T extends StaffPermissionManagerActivity.HeaderHolder> implements Unbinder {
  private T target;

  public StaffPermissionManagerActivity$HeaderHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(view, 2131230911, "field 'mImg'", ImageView.class);
    // The content row's name uses this id too; each lookup searches only its own item view, so the
    // two do not clash.
    target.mName = Utils.findRequiredViewAsType(view, 2131230958, "field 'mName'", TextView.class);
    target.mPopList = Utils.findRequiredViewAsType(view, 2131230993, "field 'mPopList'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the target is cleared after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImg = null;
    target.mName = null;
    target.mPopList = null;

    this.target = null;
  }
}
