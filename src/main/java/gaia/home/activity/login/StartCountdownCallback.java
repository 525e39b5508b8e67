/*
 * Callback adapter that calls toggleAgreement on the held VerificationCodeActivity every time
 * accept runs, regardless of arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class StartCountdownCallback extends Object implements Callback {
  StartCountdownCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.toggleAgreement();
  }

  private final VerificationCodeActivity activity;
}
