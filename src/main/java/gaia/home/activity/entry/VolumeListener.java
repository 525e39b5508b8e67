/*
 * Single-select callback for the annual-volume row that stores the picked option's text on the
 * step-one form.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class VolumeListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	VolumeListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// arguments[1] is both saved to volume and displayed.
		holder.mValue.setText(holder.infoAdapter.stepOne.volume = (String) arguments[1]);
	}
}
