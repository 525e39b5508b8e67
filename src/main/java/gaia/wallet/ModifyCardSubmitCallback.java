/*
 * Callback that makes the card-info editing activity show its bank-code input through
 * showBankCodeInput, ignoring any arguments passed in.
 */
package gaia.wallet;

import gaia.util.Callback;

final class ModifyCardSubmitCallback implements Callback{
    private final WalletWithdrawModifyCardInfoActivity activity;

    ModifyCardSubmitCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        activity.showBankCodeInput();
    }
}
