/*
 * Kotlin no-argument action that opens a confirm dialog on the order detail screen. The dialog
 * shows the VIP's mobile number as content, an empty title, cancel and confirm button texts, and a
 * confirm listener. The listener keeps a reference to this action so it can read both the VIP and
 * the detail callback.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import gaia.home.bean.VIPBean;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SaleOrderCallDialogAction extends Lambda<Unit> implements Function0<Unit> {
    final VIPBean vip;
    final SaleOrderDetailCallback2 parent;
    SaleOrderCallDialogAction(VIPBean vip, SaleOrderDetailCallback2 parent) {
        super(0);
        this.vip = vip;
        this.parent = parent;
    }

    @Override
    public final Unit invoke() {
        ConfirmDialog dialog = new ConfirmDialog((Context)SaleOrderDetailActivity.getActivity(this.parent.activity));
        String confirmContent = vip.mobile;
        dialog.setTitle("")
                .setContent(confirmContent)
                .setCancelText("取消")
                .setConfirmText("去拨号")
                .setConfirmListener((Callback) new SaleOrderCallConfirmCallback(this))
                .show();
        return Unit.INSTANCE;
    }
}
