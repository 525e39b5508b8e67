/*
 * Shows a confirmation dialog with the info's mobile number as its content and a dial button,
 * taking the dialog's context from the holder's adapter. Confirming runs DialPhoneListener with
 * the same holder and info.
 */
package gaia.logistics;

import gaia.logistics.bean.ExpressDetail;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class PhoneCallDialogListener implements Callback {
    private final GoodDetailActivity.FromAdapter.FromHolder holder;
    private final ExpressDetail.Info info;

    PhoneCallDialogListener(GoodDetailActivity.FromAdapter.FromHolder holder, ExpressDetail.Info info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void accept(Object[] objects) {
        GoodDetailActivity.FromAdapter.FromHolder self = holder;
        ExpressDetail.Info info = this.info;
        new ConfirmDialog(self.adapter.activity.current)
                .setTitle("")
                .setContent(info.mobile)
                .setCancelText("取消")
                .setConfirmText("去拨号")
                .setConfirmListener(new DialPhoneListener(self, info))
                .show();
    }
}
