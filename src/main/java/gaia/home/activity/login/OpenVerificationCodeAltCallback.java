/*
 * Callback that opens VerificationCodeActivity from the held LoginActivity with the flag false,
 * whereas OpenVerificationCodeCallback passes true.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class OpenVerificationCodeAltCallback extends Object implements Callback {
  OpenVerificationCodeAltCallback(LoginActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    VerificationCodeActivity.start(activity, false);
  }

  private final LoginActivity activity;
}
