/*
 * Dial-button callback of the dialog built by CallVipDialogAction; it ignores its arguments and
 * passes the detail screen's current context and the member's mobile to h.b.
 */
package gaia.home.activity.cashier;

import android.support.constraint.a.a.h;

import gaia.home.bean.VIPBean;
import gaia.util.Callback;

final class DialVipPhoneAction implements Callback {
  private final VipDetailCallback detailCallback;

  private final VIPBean vip;

  DialVipPhoneAction(VipDetailCallback detailCallback, VIPBean vip) {
    this.detailCallback = detailCallback;
    this.vip = vip;
  }

  @Override public void accept(Object[] objects) {
    h.b(detailCallback.activity.current, vip.mobile);
  }
}
