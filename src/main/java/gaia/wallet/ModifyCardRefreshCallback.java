/*
 * Callback that asks the card-info editing activity to reload its card data through loadCardInfo,
 * ignoring whatever arguments it receives.
 */
package gaia.wallet;

import gaia.util.Callback;

final class ModifyCardRefreshCallback implements Callback{
    private final WalletWithdrawModifyCardInfoActivity activity;

    ModifyCardRefreshCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.loadCardInfo();
    }
}
