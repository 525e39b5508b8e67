/*
 * Callback adapter that calls openAgreement on the held VerificationCodeActivity whenever accept
 * runs, ignoring its arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class ResendCodeCallback extends Object implements Callback {
  ResendCodeCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    this.activity.openAgreement();
  }

  private final VerificationCodeActivity activity;
}
