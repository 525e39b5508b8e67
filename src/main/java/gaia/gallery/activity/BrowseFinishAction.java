/*
 * Zero-argument Kotlin lambda that finishes the BrowsePicturesActivity it captured; that activity
 * attaches it to the back button's debounced click listener.
 */
package gaia.gallery.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BrowseFinishAction extends Lambda implements Function0 {
    private BrowsePicturesActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    BrowseFinishAction(BrowsePicturesActivity activity) {
        super(0);
        this.activity = activity;
    }
}
