/*
 * Callback adapter that ignores its arguments and forwards each accept call to changePassword on
 * the ModifyPasswordActivity given at construction.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class ChangePasswordCallback extends Object implements Callback {
  ChangePasswordCallback(ModifyPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.changePassword();
  }

  private final ModifyPasswordActivity activity;
}
