/*
 * Confirm callback of SureSwitchRequest's error dialog. It calls
 * PersonalBankCardListActivity.fetchCards with that request's activity and store id.
 */
package gaia.home.personal;

import gaia.util.Callback;

final class SwitchRetryCallback<T> implements Callback<Object> {
	private SureSwitchRequest request;

	SwitchRetryCallback(SureSwitchRequest request) {
		this.request = request;
	}

	@Override
	public final void accept(Object[] t) {
		PersonalBankCardListActivity.fetchCards(this.request.activity, this.request.storeId);
	}
}
