/*
 * Single-select callback that stores the chosen store-age option on the step-one form and shows
 * its label.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class AgeLimitListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	AgeLimitListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// arguments[0] is the picked index, stored one-based: picking index 2 stores 3.
		holder.infoAdapter.stepOne.ageLimit = (int) arguments[0] + 1;
		// Subtracting one maps the stored value back to the picked index, so the label shown is
		// ageLimitOptions[2].
		holder.mValue.setText(holder.infoAdapter.ageLimitOptions[holder.infoAdapter.stepOne.ageLimit - 1]);
	}
}
