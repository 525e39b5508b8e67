/*
 * Adapts the shared Callback interface to LoginActivity by forwarding each accept call, whatever
 * its arguments, to the held activity's onAccountChanged.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class AccountChangedCallback extends Object implements Callback {
  AccountChangedCallback(LoginActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.onAccountChanged();
  }

  private final LoginActivity activity;
}
