/*
 * Callback adapter that forwards every accept call to register on the RegInfoActivity content
 * holder it was built with.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class ContentHolderCallback implements Callback {
  ContentHolderCallback(RegInfoActivity.ContentHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void accept(Object... objects) {
    this.holder.register();
  }

  private final RegInfoActivity.ContentHolder holder;
}
