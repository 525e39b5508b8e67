/*
 * No-argument Kotlin function that calls PersonalBankCardListActivity.reload on the captured
 * activity and returns Unit.INSTANCE.
 */
package gaia.home.personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAction extends Lambda implements Function0 {

	private PersonalBankCardListActivity activity;

	RefreshAction(PersonalBankCardListActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
    public final Object invoke() {
		PersonalBankCardListActivity.reload(this.activity);
		return Unit.INSTANCE;
	}
}
