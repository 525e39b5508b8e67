/*
 * Confirm-button lambda for GalleryActivity: when the adapter has nothing selected it shows a
 * toast asking for one photo, otherwise it passes the selected items to
 * GalleryActivity.deliverImages. It returns Unit in both cases.
 */
package gaia.gallery.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import gaia.store.ToastUtils;

final class ConfirmSelectionAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        if (GalleryActivity.adapterOf(this.activity).getSelectedItems().isEmpty()) {
            ToastUtils.show((CharSequence) "请选择一张照片!");
        } else {
            GalleryActivity.deliverImages(this.activity,
                    GalleryActivity.adapterOf(this.activity).getSelectedItems());

        }

        return Unit.INSTANCE;
    }

    ConfirmSelectionAction(GalleryActivity activity) {
        super(0);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
