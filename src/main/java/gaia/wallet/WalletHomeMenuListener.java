/*
 * Opens a pick list with the two wallet menu entries and passes the chosen label to
 * WalletHomeActivity.handleMenuItem, so that method must match these exact strings. A new dialog
 * is built on every call.
 */
package gaia.wallet;

import java.util.Arrays;

import gaia.store.dialog.ListPickDialog;
import gaia.util.Callback;

final class WalletHomeMenuListener implements Callback {
    private final WalletHomeActivity activity;

    WalletHomeMenuListener(WalletHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        WalletHomeActivity activity = this.activity;
        final ListPickDialog dialog = new ListPickDialog(activity);
        dialog.setItems(Arrays.asList("商家银行卡", "重置提现密码"));
        dialog.setItemCallback(item -> activity.handleMenuItem((CharSequence) item) );
        dialog.show();
    }
}
