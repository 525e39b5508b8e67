/*
 * Callback that ignores its arguments and closes the feedback-adding activity by calling finish.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishCallback implements Callback {
	private final AddFeedbackActivity activity;

	FinishCallback(AddFeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object... args) {
		this.activity.finish();
	}
}
