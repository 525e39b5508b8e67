/*
 * Callback that finishes the stored StepThreeActivity, whatever arguments it receives.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class FinishListener implements Callback {
	private final StepThreeActivity activity;

	FinishListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		this.activity.finish();
	}
}
