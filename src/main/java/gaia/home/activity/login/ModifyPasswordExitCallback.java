/*
 * Callback adapter that calls closePage on the held ModifyPasswordActivity for every accept call,
 * without using the arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class ModifyPasswordExitCallback extends Object implements Callback {
  ModifyPasswordExitCallback(ModifyPasswordActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.closePage();
  }

  private final ModifyPasswordActivity activity;
}
