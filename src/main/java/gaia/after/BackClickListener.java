/*
 * Back-button callback that finishes the AfterSaleHomeActivity it was built with and ignores the
 * clicked views.
 */
package gaia.after;

import android.view.View;

import gaia.util.Callback;

final class BackClickListener<T> implements Callback<View> {
	
	@Override
	public final void accept(View... args) {
		activity.finish();
	}

	private AfterSaleHomeActivity activity;

	BackClickListener(AfterSaleHomeActivity activity) {
		this.activity = activity;
	}
}
