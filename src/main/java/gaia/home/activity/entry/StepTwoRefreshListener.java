/*
 * Callback that calls requestAccountInfo on the stored StepTwoActivity, ignoring its arguments.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StepTwoRefreshListener implements Callback {
	private final StepTwoActivity activity;

	StepTwoRefreshListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		this.activity.requestAccountInfo();
	}
}
