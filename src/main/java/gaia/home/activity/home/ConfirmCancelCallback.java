/*
 * Callback that opens a confirmation dialog with an empty title and a cancel button. The varargs
 * array itself must be a ProductDetail[] or the cast fails; confirming hands that array to
 * deleteProduct.
 */
package gaia.home.activity.home;

import gaia.home.bean.ProductDetail;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class ConfirmCancelCallback implements Callback {
	private final CollectionActivity activity;

	ConfirmCancelCallback(CollectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void accept(Object... args) {
		new ConfirmDialog(this.activity).setTitle("").setContent("请确认取消收藏").setCancelText("取消").setConfirmListener(new CollectionDeleteCallback(this.activity, (ProductDetail[]) args)).show();
	}
}
