/*
 * Callback that makes the card-info editing activity show its bank-name input through
 * showBankNameInput; the arguments it gets are not read.
 */
package gaia.wallet;

import gaia.util.Callback;

final class ModifyCardResetCallback implements Callback{
    private final WalletWithdrawModifyCardInfoActivity activity;

    ModifyCardResetCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.showBankNameInput();
    }
}
