/*
 * Takes the first string passed in as the chosen account bank, stores it on the activity's cardRes
 * and shows it through bankNameAdapter.
 */
package gaia.wallet;

import gaia.util.Callback;

final class BankAccountSelectCallback implements Callback{
    private final WalletWithdrawModifyCardInfoActivity activity;

    BankAccountSelectCallback(WalletWithdrawModifyCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] params) {
        // params must really be a String[]; a plain Object[] fails this cast.
        activity.cardRes.accountBank = ((String[]) params)[0];
        activity.bankNameAdapter.setValue((String) activity.cardRes.accountBank);
    }
}
