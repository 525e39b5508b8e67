/*
 * Click callback for the call button. It ignores its arguments and shows a ConfirmDialog with the
 * member's mobile as content, a cancel button, and a dial button that runs DialVipPhoneAction for
 * the same member.
 */
package gaia.home.activity.cashier;

import gaia.home.bean.VIPBean;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class CallVipDialogAction implements Callback {
  private final VipDetailCallback detailCallback;

  private final VIPBean vip;

  CallVipDialogAction(VipDetailCallback detailCallback, VIPBean vip) {
    this.detailCallback = detailCallback;
    this.vip = vip;
  }

  @Override public void accept(Object[] objects) {
    new ConfirmDialog(detailCallback.activity.current).setTitle("").setContent(vip.mobile).setCancelText("取消").setConfirmText("去拨号")
        .setConfirmListener(new DialVipPhoneAction(detailCallback, vip)).show();
  }
}
