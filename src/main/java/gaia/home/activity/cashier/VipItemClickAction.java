/*
 * Row click action on the VIP list. In select mode it passes the member to the VipManager's
 * onSuccess callback and calls BaseActivity.finishNamed with VIPHomeActivity's class name.
 * Otherwise it opens VIPDetailActivity for the member's vipNo.
 */
package gaia.home.activity.cashier;

import gaia.home.VipHolder;
import gaia.home.bean.VIPBean;
import gaia.store.base.BaseActivity;
import gaia.util.Callback;

final class VipItemClickAction implements Callback {
  private final VipListCallback listCallback;

  private final VIPBean vip;

  VipItemClickAction(VipListCallback listCallback, VIPBean vip) {
    this.listCallback = listCallback;
    this.vip = vip;
  }

  @Override public void accept(Object[] objects) {
    if (listCallback.activity.select) {
      VipHolder.getVipManager().getOnSuccess().invoke(vip);
      BaseActivity.finishNamed(VIPHomeActivity.class.getName());
    } else {
      gaia.home.activity.cashier.VIPDetailActivity.start(listCallback.activity.current, vip.vipNo);
    }
  }
}
