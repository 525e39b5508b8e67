/*
 * Callback that asks the StepThreeActivity to request its categories. StepThreeSetupTask attaches
 * it to the pull-to-refresh layout.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class LoadDataListener implements Callback {
	private final StepThreeActivity activity;

	LoadDataListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		StepThreeActivity activity = this.activity;
		activity.requestCategories();
	}
}
