/*
 * Callback adapter that finishes the held RegInfoActivity whenever accept is called, regardless of
 * its arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class FinishActivityCallback extends Object implements Callback {
  FinishActivityCallback(RegInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void accept(Object... objects) {
    activity.finish();
  }

  private final RegInfoActivity activity;
}
