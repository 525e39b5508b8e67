/*
 * Click handler for a bank card row's delete button. It takes the card at the captured position in
 * the adapter's cards list and the activity reached through the adapter's owner request, then
 * passes both to PersonalBankCardListActivity.confirmDelete.
 */
package gaia.home.personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gaia.home.bean.BankCard;

final class DeleteBankCardAction extends Lambda implements Function0 {
	private BankCardAdapter adapter;
	private int position;

	DeleteBankCardAction(BankCardAdapter adapter, int position) {
		super(0);
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final Object invoke() {
		PersonalBankCardListActivity activity = this.adapter.owner.activity;
		Object card = this.adapter.cards.get(position);
		Intrinsics.checkExpressionValueIsNotNull(card, "arr[position]");
		PersonalBankCardListActivity.confirmDelete(activity, (BankCard) card);
		return Unit.INSTANCE;
	}
}
