/*
 * Zero-argument lambda that finishes the GalleryActivity it captured and returns Unit.
 */
package gaia.gallery.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FinishGalleryAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    FinishGalleryAction(GalleryActivity activity) {
        super(0);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
