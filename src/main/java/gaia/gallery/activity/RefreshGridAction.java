/*
 * Zero-argument lambda that calls GalleryActivity.loadAdapterAsync with the activity and its
 * current adapter.
 */
package gaia.gallery.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshGridAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        GalleryActivity.loadAdapterAsync(this.activity,
                GalleryActivity.adapterOf(this.activity));
        return Unit.INSTANCE;
    }

    RefreshGridAction(GalleryActivity activity) {
        super(0);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
