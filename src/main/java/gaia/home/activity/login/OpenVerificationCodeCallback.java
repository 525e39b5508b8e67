/*
 * Callback that starts VerificationCodeActivity from the held LoginActivity with the boolean flag
 * set to true, ignoring accept's arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class OpenVerificationCodeCallback extends Object implements Callback {
  OpenVerificationCodeCallback(LoginActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    VerificationCodeActivity.start(activity, true);
  }

  private final LoginActivity activity;
}
