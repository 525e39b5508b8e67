package gaia.gallery.activity;

import c.Unit;
import c.b.a.Function0;
import c.b.b.Lambda;

/**
 * Close handler that finishes GalleryActivity when invoked.
 */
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
