/*
 * Long-press on a VIP row. In select mode, where a click picks the member instead, it opens the
 * member's detail screen and consumes the event; otherwise it returns false, leaving the event
 * unconsumed.
 */
package gaia.home.activity.cashier;

import android.view.View;

import gaia.home.bean.VIPBean;

final class VipItemLongClickListener implements View.OnLongClickListener {
  private final VipListCallback listCallback;
  private final VIPBean vip;

  VipItemLongClickListener(VipListCallback listCallback, VIPBean vip) {
    this.listCallback = listCallback;
    this.vip = vip;
  }

  @Override
  public boolean onLongClick(View v) {
    if (listCallback.activity.select) {
      VIPDetailActivity.start(listCallback.activity.current, vip.vipNo);
      return true;
    }
    return false;
  }
}
