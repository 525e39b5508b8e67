/*
 * Callback that sets ModifyPasswordActivity's confirm control enabled or disabled from the present
 * contents of both password fields.
 */
package gaia.home.activity.login;

import android.text.TextUtils;

import gaia.util.Callback;

final class ConfirmEnableCallbackB extends Object implements Callback {
  ConfirmEnableCallbackB(ModifyPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    // Both fields must be non-empty and at least six characters long; two six-character entries
    // enable it, and a five-character one disables it.
    this.activity.mConfirm.setEnabled(!TextUtils.isEmpty((CharSequence)this.activity.mOldPassword.getText()) && !TextUtils.isEmpty((CharSequence)this.activity.mNewPassword.getText()) && this.activity.mOldPassword.getText().length() >= 6 && this.activity.mNewPassword.getText().length() >= 6);
  }

  private final ModifyPasswordActivity activity;
}
