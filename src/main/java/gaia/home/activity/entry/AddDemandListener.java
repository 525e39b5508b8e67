/*
 * Callback that opens the category screen of the stored StepThreeActivity when invoked, ignoring
 * whatever arguments it receives.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class AddDemandListener implements Callback {
	private final StepThreeActivity activity;

	AddDemandListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		StepThreeActivity activity = this.activity;
		activity.openCategory();
	}
}
