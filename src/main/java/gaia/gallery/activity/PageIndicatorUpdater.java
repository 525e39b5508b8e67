/*
 * Page-change lambda for BrowsePicturesActivity that writes the one-based position over the total
 * number of images into the title view.
 */
package gaia.gallery.activity;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

final class PageIndicatorUpdater extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        // The position arrives zero-based: for the third of five images, position 2 becomes "3/5".
        int position = ((Number) value).intValue();
        ((TextView) this.activity.findViewById(com.umeng.message.lib.R.id.title)).setText(
                (CharSequence) (position + 1 + "/" + this.images.size()));
        return Unit.INSTANCE;
    }

    PageIndicatorUpdater(BrowsePicturesActivity activity, ArrayList images) {
        super(1);
        this.activity = activity;
        this.images = images;
    }

    private BrowsePicturesActivity activity;
    private ArrayList images;
}
