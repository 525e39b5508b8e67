/*
 * Callback that ignores its arguments and passes the captured activity and card to
 * PersonalBankCardListActivity.deleteCard.
 */
package gaia.home.personal;

import gaia.home.bean.BankCard;
import gaia.util.Callback;

final class BankCardDeleteCallback<T> implements Callback<Object> {
	private PersonalBankCardListActivity activity;
	private BankCard card;

	BankCardDeleteCallback(PersonalBankCardListActivity activity, BankCard card) {
		this.activity = activity;
		this.card = card;
	}

	@Override
	public final void accept(Object[] args) {
		PersonalBankCardListActivity.deleteCard(this.activity, this.card);
	}
}
