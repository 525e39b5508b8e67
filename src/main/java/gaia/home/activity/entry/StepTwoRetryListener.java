/*
 * Callback that calls requestStoreInfo on the stored StepTwoActivity, ignoring its arguments.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StepTwoRetryListener implements Callback {
	private final StepTwoActivity activity;

	StepTwoRetryListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		this.activity.requestStoreInfo();
	}
}
