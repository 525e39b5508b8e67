/*
 * ButterKnife binder for VerificationCodeActivity. The constructor looks up six views in the
 * source view by resource id and writes them into the activity's fields, and unbind sets those
 * fields back to null. The target is kept so unbind knows which instance to clear. After unbind
 * the target is null, so the activity's bound fields are unusable and a second unbind throws.
 */
package gaia.home.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gaia.store.widget.ClearIconEditText;

public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
  private T target;

  public VerificationCodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // description names the field in that error.
    target.mImgBack = Utils.findRequiredViewAsType(source, 2131230912, "field 'mImgBack'", ImageView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, 2131230868, "field 'mEtCode'", ClearIconEditText.class);
    target.mTvSendCode = Utils.findRequiredViewAsType(source, 2131231132, "field 'mTvSendCode'", TextView.class);
    target.mBtNext = Utils.findRequiredViewAsType(source, 2131230782, "field 'mBtNext'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, 2131230870, "field 'etPhone'", ClearIconEditText.class);
    target.tvServiceMessage = Utils.findRequiredViewAsType(source, 2131231133, "field 'tvServiceMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // The target reference is the only record of whether bindings are still live, so a null target
    // means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgBack = null;
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mBtNext = null;
    target.etPhone = null;
    target.tvServiceMessage = null;

    // Clearing the target last lets the next unbind call detect the cleared state.
    this.target = null;
  }
}
