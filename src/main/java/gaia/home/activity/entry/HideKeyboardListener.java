/*
 * Callback that calls h.a with the StepThreeActivity and false, ignoring its arguments.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class HideKeyboardListener implements Callback {
	private final StepThreeActivity activity;

	HideKeyboardListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		android.support.constraint.a.a.h.a(this.activity, false);
	}
}
