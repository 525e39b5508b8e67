/*
 * Callback adapter that forwards every accept call to onPhoneChanged on the held
 * VerificationCodeActivity and ignores the arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class GoBackCallback extends Object implements Callback {
  GoBackCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.onPhoneChanged();
  }

  private final VerificationCodeActivity activity;
}
