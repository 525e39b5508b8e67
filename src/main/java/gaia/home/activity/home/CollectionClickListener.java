/*
 * Click listener that forwards every click, whichever view it came from, to the collection
 * activity's cancelEdit.
 */
package gaia.home.activity.home;

import android.view.View;

final class CollectionClickListener implements View.OnClickListener {
	private final CollectionActivity activity;

	CollectionClickListener(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.cancelEdit();
	}
}
