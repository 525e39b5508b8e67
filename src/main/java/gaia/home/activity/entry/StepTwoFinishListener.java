/*
 * Callback that finishes the stored StepTwoActivity when invoked, whatever arguments it receives.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StepTwoFinishListener implements Callback {
	private final StepTwoActivity activity;

	StepTwoFinishListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		this.activity.finish();
	}
}
