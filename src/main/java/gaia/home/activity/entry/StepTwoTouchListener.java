/*
 * Touch listener that hands each touch on the step-two list to onRecyclerTouch. Its boolean
 * decides whether the event counts as consumed.
 */
package gaia.home.activity.entry;

import android.view.MotionEvent;
import android.view.View;

final class StepTwoTouchListener implements View.OnTouchListener {
	private final StepTwoActivity activity;

	StepTwoTouchListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return this.activity.onRecyclerTouch(event);
	}
}
