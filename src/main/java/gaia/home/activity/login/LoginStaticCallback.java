/*
 * Stateless singleton Callback whose accept calls LoginActivity.exitAll; the single INSTANCE is
 * shared by all users.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class LoginStaticCallback implements Callback {
  static final Callback INSTANCE = new LoginStaticCallback();

  private LoginStaticCallback() {}

  @Override
  public final void accept(Object... objects) {
    LoginActivity.exitAll();
  }
}
