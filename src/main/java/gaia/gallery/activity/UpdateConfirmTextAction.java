/*
 * Lambda that rewrites the gallery's confirm-button label with the selection count against the
 * picker's maximum.
 */
package gaia.gallery.activity;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import gaia.gallery.ImagePicker;
import gaia.store.R;

final class UpdateConfirmTextAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        TextView confirmView = (TextView) this.activity.findViewCached(R.id.confirm);
        // With 3 items selected and a maximum of 9, the label reads 确定(3/9); the maximum comes
        // from ImagePicker.getPicker2().
        String text = "确定(" + GalleryActivity.adapterOf(this.activity).getSelectedItems().size() + "/" + ImagePicker.getPicker2().getMaxCount() + ")";
        confirmView.setText((CharSequence) text);
        return Unit.INSTANCE;
    }

    UpdateConfirmTextAction(GalleryActivity activity) {
        super(0);
        this.activity = activity;
    }

    private GalleryActivity activity;
}
