/*
 * Callback that recomputes whether ModifyPasswordActivity's confirm control is enabled, based on
 * the current old and new password fields.
 */
package gaia.home.activity.login;

import android.text.TextUtils;

import gaia.util.Callback;

final class ConfirmEnableCallbackA extends Object implements Callback {
  ConfirmEnableCallbackA(ModifyPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    // The control is enabled only when both fields hold at least six characters; for example, old
    // "12345" (5) with new "abcdef" (6) leaves it disabled.
    this.activity.mConfirm.setEnabled(!TextUtils.isEmpty((CharSequence)this.activity.mOldPassword.getText()) && !TextUtils.isEmpty((CharSequence)this.activity.mNewPassword.getText()) && this.activity.mOldPassword.getText().length() >= 6 && this.activity.mNewPassword.getText().length() >= 6);
  }

  private final ModifyPasswordActivity activity;
}
