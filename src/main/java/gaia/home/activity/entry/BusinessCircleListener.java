/*
 * Single-select callback for the business-circle row that copies the chosen option text into the
 * step-one form.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class BusinessCircleListener implements Callback {
	private final StepOneActivity.InfoAdapter.Holder holder;

	BusinessCircleListener(StepOneActivity.InfoAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepOneActivity.InfoAdapter.Holder holder = this.holder;
		// arguments[1] is the picked text, assigned and displayed in one expression.
		holder.mValue.setText(holder.infoAdapter.stepOne.businessCircle = (String) arguments[1]);
	}
}
