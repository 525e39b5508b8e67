/*
 * Result handler for the cardholder name dialog. It writes the entered name to the row and the
 * activity's BankCard, then refreshes the activity's state.
 */
package gaia.home.personal;

import gaia.home.bean.BankCard;
import gaia.util.Callback;

final class CardholderNameCallback<T> implements Callback<String> {
    private CardholderNameDialogAction action;

    @Override
    public final void accept(String[] ret) {
        // Unlike the number, id and phone callbacks there is no format check, so any entered text,
        // empty included, is accepted.
        this.action.adapter.setRightText((CharSequence) ret[0]);
        BankCard bankCard = this.action.activity.getBankCard();
        if (bankCard != null) {
            bankCard.setBankCardholder(String.valueOf(this.action.adapter.getRightText()));
        }
        PersonalAddBankCardActivity.refreshState(this.action.activity);
    }

    CardholderNameCallback(CardholderNameDialogAction action) {
        this.action = action;
    }
}
