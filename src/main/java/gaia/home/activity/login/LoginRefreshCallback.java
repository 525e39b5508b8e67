/*
 * Callback adapter that triggers login on the held LoginActivity each time accept runs.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class LoginRefreshCallback implements Callback {
  LoginRefreshCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.login();
  }

  private final LoginActivity activity;
}
