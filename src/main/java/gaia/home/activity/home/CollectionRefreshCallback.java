/*
 * Callback that ignores its arguments and asks the collection activity to run updateEmptyState
 * each time it is invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CollectionRefreshCallback implements Callback {
	private final CollectionActivity activity;

	CollectionRefreshCallback(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object... args) {
		this.activity.updateEmptyState();
	}
}
