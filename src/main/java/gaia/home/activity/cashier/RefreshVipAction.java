/*
 * Callback that ignores its arguments and calls reload on the VIP home activity.
 */
package gaia.home.activity.cashier;

import gaia.util.Callback;

final class RefreshVipAction implements Callback {
  private final VIPHomeActivity activity;

  RefreshVipAction(VIPHomeActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object[] objects) {
    activity.reload();
  }
}
