/*
 * Callback that closes the card-info editing activity by calling finish on it; any arguments
 * passed in are ignored.
 */
package gaia.wallet;

import gaia.util.Callback;

final class ModifyCardCloseCallback implements Callback{
    private final WalletWithdrawModifyCardInfoActivity activity;

    ModifyCardCloseCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.finish();
    }
}
