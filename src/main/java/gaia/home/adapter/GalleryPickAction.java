/*
 * Opens the multi-select image picker, with the camera shown, from the VIP card holder's context.
 * The chosen images go to a GalleryResultHandler, which starts the upload.
 */
package gaia.home.adapter;

import gaia.gallery.ImagePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GalleryPickAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        android.support.constraint.a.a.h.b(this.holder.itemView.getRootView());
        ImagePicker.getPicker2().setShowCamera(true)
                .setMultiSelect(true)
                .start(this.holder.itemView.getContext())
                .setCallback((Function1) new GalleryResultHandler(this));

        return Unit.INSTANCE;
    }

    GalleryPickAction(VipCardAdapter.VipCardViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final VipCardAdapter.VipCardViewHolder holder;
}
