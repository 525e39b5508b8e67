/*
 * Callback adapter that calls startCountdown on the held VerificationCodeActivity each time accept
 * runs, ignoring its arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class SubmitCodeCallback extends Object implements Callback {
  SubmitCodeCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    this.activity.startCountdown();
  }

  private final VerificationCodeActivity activity;
}
