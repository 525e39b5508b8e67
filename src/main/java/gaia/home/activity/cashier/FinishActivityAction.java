/*
 * Callback that ignores its arguments and closes the VIP home activity by calling finish on it.
 */
package gaia.home.activity.cashier;

import gaia.util.Callback;

final class FinishActivityAction implements Callback {
  private final VIPHomeActivity activity;

  FinishActivityAction(VIPHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object[] objects) {
    activity.finish();
  }
}
