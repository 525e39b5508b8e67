/*
 * Callback adapter that forwards every accept call to onPasswordChanged on the held LoginActivity,
 * without using the arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class PasswordChangedCallback extends Object implements Callback {
  PasswordChangedCallback(LoginActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.onPasswordChanged();
  }

  private final LoginActivity activity;
}
