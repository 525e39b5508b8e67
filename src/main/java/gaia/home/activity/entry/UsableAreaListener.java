/*
 * Single-select callback for the usable-area row that stores the picked option's text on the
 * step-one form.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class UsableAreaListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	UsableAreaListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// arguments[1] is both saved to usableArea and displayed.
		holder.mValue.setText(holder.infoAdapter.stepOne.usableArea = (String) arguments[1]);
	}
}
