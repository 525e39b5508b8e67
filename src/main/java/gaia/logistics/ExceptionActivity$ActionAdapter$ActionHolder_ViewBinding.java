/*
 * Binds the four action buttons of an ExceptionActivity.ActionAdapter.ActionHolder to the
 * TextViews in its row, looked up by ID under the row's root view. unbind sets all four fields to
 * null and forgets the holder. Because target is then null, calling unbind again throws
 * IllegalStateException instead of doing nothing.
 */
package gaia.logistics;

import gaia.store.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExceptionActivity$ActionAdapter$ActionHolder_ViewBinding<T extends ExceptionActivity.ActionAdapter.ActionHolder> implements Unbinder {
  private T target;

  public ExceptionActivity$ActionAdapter$ActionHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    target.mModify = Utils.findRequiredViewAsType(source, R.id.modify, "field 'mModify'", TextView.class);
    target.mApplyAward = Utils.findRequiredViewAsType(source, R.id.apply_award, "field 'mApplyAward'", TextView.class);
    target.mModifyException = Utils.findRequiredViewAsType(source, R.id.modify_exception, "field 'mModifyException'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mConfirm = null;
    target.mModify = null;
    target.mApplyAward = null;
    target.mModifyException = null;

    this.target = null;
  }
}
