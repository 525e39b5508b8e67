/*
 * Callback that calls h.a with the StepTwoActivity and false, ignoring its arguments, like
 * HideKeyboardListener on step three.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class StepTwoHideKeyboardListener implements Callback {
	private final StepTwoActivity activity;

	StepTwoHideKeyboardListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		android.support.constraint.a.a.h.a(this.activity, false);
	}
}
