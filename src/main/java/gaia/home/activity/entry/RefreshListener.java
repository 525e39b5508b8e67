/*
 * Callback that calls reloadCategories on the stored StepThreeActivity, ignoring its arguments.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class RefreshListener implements Callback {
	private final StepThreeActivity activity;

	RefreshListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		this.activity.reloadCategories();
	}
}
