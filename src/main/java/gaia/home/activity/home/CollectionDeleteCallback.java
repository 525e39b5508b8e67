/*
 * Callback that holds the products chosen for removal and, when invoked, ignores its own arguments
 * and passes that stored array to the activity's deleteProduct.
 */
package gaia.home.activity.home;

import gaia.home.bean.ProductDetail;
import gaia.util.Callback;

final class CollectionDeleteCallback implements Callback {
	private final CollectionActivity activity;
	private final ProductDetail[] details;

	CollectionDeleteCallback(CollectionActivity activity, ProductDetail[] details) {
		this.activity = activity;
		this.details = details;
	}

	@Override
	public final void accept(Object... args) {
		this.activity.deleteProduct(details);
	}
}
