/*
 * Result handler for the card number dialog. A number that passes BankUtils.isValid is written to
 * the row and to the activity's BankCard; any other input shows an error toast and changes
 * nothing. In both cases the activity's state is refreshed afterwards.
 */
package gaia.home.personal;

import gaia.home.bean.BankCard;
import gaia.store.ToastUtils;
import gaia.util.BankUtils;
import gaia.util.Callback;

final class BankCardNoCallback<T> implements Callback<String> {
    private BankCardNoDialogAction action;

    @Override
    public final void accept(String[] ret) {
        if (BankUtils.isValid(ret[0])) {
            this.action.adapter.setRightText((CharSequence) ret[0]);
            BankCard bankCard = this.action.activity.getBankCard();
            if (bankCard != null) {
                // The card takes the row's text rather than ret[0] directly, so card and row hold
                // the same string.
                bankCard.setBankCardno(String.valueOf(this.action.adapter.getRightText()));
            }
        } else {
            ToastUtils.showError((CharSequence) "银行卡号格式错误");
        }
        // Runs on both branches, so the activity re-evaluates its state after every dialog result,
        // valid or not.
        PersonalAddBankCardActivity.refreshState(this.action.activity);
    }

    BankCardNoCallback(BankCardNoDialogAction action) {
        this.action = action;
    }
}
