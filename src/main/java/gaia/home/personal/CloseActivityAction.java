/*
 * No-argument Kotlin function that finishes the captured PersonalBankCardListActivity and returns
 * Unit.INSTANCE, as a Kotlin Function0 returning Unit must.
 */
package gaia.home.personal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseActivityAction extends Lambda implements Function0 {

	private PersonalBankCardListActivity activity;

	CloseActivityAction(PersonalBankCardListActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
    public final Object invoke() {
		this.activity.finish();
		return Unit.INSTANCE;
	}
}
