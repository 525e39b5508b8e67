/*
 * Single-select callback for the daily-visitors row that stores the picked option's text on the
 * step-one form.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class TrafficListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	TrafficListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// arguments[1] is both saved to traffic and displayed.
		holder.mValue.setText(holder.infoAdapter.stepOne.traffic = (String) arguments[1]);
	}
}
