/*
 * Single-select callback for the VIP-count row that stores a mapped value rather than the label.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class VipCountListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	VipCountListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// The picked index selects from vipCountValues, so that array must be at least as long as
		// the options shown.
		holder.infoAdapter.stepOne.vips = holder.infoAdapter.vipCountValues[(Integer) arguments[0]];
		holder.mValue.setText((String) arguments[1]);
	}
}
