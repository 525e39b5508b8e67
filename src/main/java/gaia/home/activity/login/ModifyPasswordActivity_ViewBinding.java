/*
 * Fills the six ModifyPasswordActivity view fields from the inflated layout on construction, and
 * nulls them and then its own target reference in unbind. The title is found through the library's
 * R.id.title constant rather than a numeric id, the same constant as the @BindView on mTitle. Any
 * lookup that finds no view, or a view of another class, aborts the constructor. A second unbind
 * throws IllegalStateException because the first leaves the target null.
 */
package gaia.home.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.message.lib.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  private T target;

  public ModifyPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, 2131230766, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mOldPassword = Utils.findRequiredViewAsType(source, 2131230979, "field 'mOldPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, 2131230963, "field 'mNewPassword'", EditText.class);
    target.mEye = Utils.findRequiredViewAsType(source, 2131230878, "field 'mEye'", ImageView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, 2131230818, "field 'mConfirm'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.mTitle = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mEye = null;
    target.mConfirm = null;

    this.target = null;
  }
}
