/*
 * Toggles ModifyPasswordActivity's new-password field between plain and masked text, using the eye
 * view's selected state as the flag.
 */
package gaia.home.activity.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import gaia.util.Callback;

final class PasswordVisibilityToggle extends Object implements Callback {
  PasswordVisibilityToggle(ModifyPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.mEye.setSelected(!activity.mEye.isSelected());
    // Selected after the flip means visible: HideReturnsTransformationMethod shows the text, while
    // PasswordTransformationMethod masks it.
    activity.mNewPassword.setTransformationMethod(activity.mEye.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    // Puts the cursor back at the end of the text after the transformation change.
    activity.mNewPassword.setSelection(activity.mNewPassword.length());
  }

  private final ModifyPasswordActivity activity;
}
