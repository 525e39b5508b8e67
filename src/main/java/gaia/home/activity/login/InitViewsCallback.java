/*
 * Callback adapter whose accept calls verify on the held VerificationCodeActivity, ignoring
 * whatever arguments it receives.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class InitViewsCallback extends Object implements Callback {
  InitViewsCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.verify();
  }

  private final VerificationCodeActivity activity;
}
