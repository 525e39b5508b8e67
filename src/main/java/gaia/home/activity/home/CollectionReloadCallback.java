/*
 * Callback that ignores its arguments and calls the collection activity's reload each time it is
 * invoked.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class CollectionReloadCallback implements Callback {
	private final CollectionActivity activity;

	CollectionReloadCallback(CollectionActivity activity){
		this.activity = activity;
	}

	@Override
	public final void accept(Object... args) {
		this.activity.reload();
	}
}
