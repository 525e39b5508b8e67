/*
 * Scroll listener for the step-two list that calls h.c with the current screen when a drag starts.
 */
package gaia.home.activity.entry;

import android.support.v7.widget.RecyclerView;

final class StepTwoScrollListener extends RecyclerView.OnScrollListener {
	private StepTwoActivity activity;

	StepTwoScrollListener(StepTwoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// Only the start of dragging triggers the call. Settling and idle states do nothing beyond
		// the superclass.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
			android.support.constraint.a.a.h.c(activity.current);
		}
	}
}
