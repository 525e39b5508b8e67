/*
 * Callback adapter that finishes the held VerificationCodeActivity on every accept call and
 * ignores any arguments passed.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class CloseActivityCallback extends Object implements Callback {
  CloseActivityCallback(VerificationCodeActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.finish();
  }

  private final VerificationCodeActivity activity;
}
