/*
 * Handles the icon after the store's contact line: it opens a confirm dialog with an empty title,
 * the store's mobile as its content, a cancel button and a dial button whose confirm listener is
 * DialPhoneCallback built from the same request and order info.
 */
package gaia.home.activity.home;

import gaia.home.response.OrderDetailInfo;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class ShowCancelDialogCallback implements Callback {
    private final OrderDetailRequest request;
    private final OrderDetailInfo info;

    ShowCancelDialogCallback(OrderDetailRequest request, OrderDetailInfo info) {
        this.request = request;
        this.info = info;
    }

    @Override
    public void accept(Object[] objects) {
        new ConfirmDialog(request.activity.current)
            .setTitle("")
            .setContent(info.storeResp.mobile)
            .setCancelText("取消")
            .setConfirmText("去拨号")
            .setConfirmListener(new DialPhoneCallback(request, info))
            .show();
    }
}
