/*
 * Binds the notice text, code input, countdown label and confirm button of the SMS-code row holder
 * from its inflated row view, and releases all four on unbind.
 */
package gaia.staff;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.ClearIconEditText;

public class AddStaffConfirmSMSActivity$ContentHolder_ViewBinding<T extends AddStaffConfirmSMSActivity.ContentHolder>
    implements Unbinder {
  private T target;

  /**
   * The string passed with each id is the field's name, used in the message when a lookup fails.
   */
  public AddStaffConfirmSMSActivity$ContentHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNotice = Utils.findRequiredViewAsType(source, 2131230970, "field 'mNotice'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, 2131230811, "field 'mCode'", ClearIconEditText.class);
    target.mCount = Utils.findRequiredViewAsType(source, 2131230837, "field 'mCount'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A repeated unbind throws because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNotice = null;
    target.mCode = null;
    target.mCount = null;
    target.mConfirm = null;

    this.target = null;
  }
}
