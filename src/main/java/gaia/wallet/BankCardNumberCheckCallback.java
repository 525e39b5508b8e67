/*
 * Takes a card number as the first string argument and checks it with BankUtils.isValid. On
 * success it writes the number and the bank name from BankUtils.getBankName into cardRes, then
 * pushes both values to their display adapters.
 */
package gaia.wallet;

import gaia.store.ToastUtils;
import gaia.util.BankUtils;
import gaia.util.Callback;

final class BankCardNumberCheckCallback implements Callback {
    private final WalletWithdrawModifyCardInfoActivity activity;

    BankCardNumberCheckCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        String bankCode = ((String[]) params)[0];
        // An invalid number only shows an error toast asking to confirm the card number; cardRes
        // and the adapters stay as they were.
        if (!BankUtils.isValid(bankCode)) {
            ToastUtils.showError("银行卡号校验失败,请确认银行卡号！");
            return;
        }
        String bankName = BankUtils.getBankName(bankCode);
        activity.cardRes.bankCode = bankCode;
        activity.cardRes.accountBank = bankName;
        activity.bankCodeAdapter.setValue((String) activity.cardRes.bankCode);
        activity.bankNameAdapter.setValue((String) activity.cardRes.accountBank);
    }
}
