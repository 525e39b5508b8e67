package gaia.home.activity.cashier;

import gaia.util.Callback;

/**
 * Click action for the star button. It ignores its arguments and toggles the member's star.
 */
final class ReloadVipDetailAction implements Callback {
  private final VipDetailCallback detailCallback;

  ReloadVipDetailAction(VipDetailCallback detailCallback) {
    this.detailCallback = detailCallback;
  }

  @Override public void accept(Object[] objects) {
    VIPDetailActivity.requestUpdate(detailCallback.activity);
  }
}
