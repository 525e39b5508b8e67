/*
 * Callback adapter that forwards each accept call to onCodeChanged on the held
 * VerificationCodeActivity, ignoring the arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class SetupListenersCallback extends Object implements Callback {
  SetupListenersCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.onCodeChanged();
  }

  private final VerificationCodeActivity activity;
}
