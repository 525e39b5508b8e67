/*
 * Handles a tap on the add-picture footer: it opens a multi-select, uncropped image picker limited
 * to the remaining slots and hands the chosen files to UploadStartCallback, which uploads them.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;

import gaia.gallery.ImagePicker;
import gaia.util.Callback;

final class FooterAddClickCallback implements Callback {
    private final StepPictureAdapter.FooterHolder holder;
    private final Callback callback;

    FooterAddClickCallback(StepPictureAdapter.FooterHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void accept(Object... args) {
        StepPictureAdapter.FooterHolder holder = this.holder;
        Callback callback = this.callback;
        // The limit is 4 minus the current picture count, e.g. 3 pictures leave 1 slot; when h.b
        // on the list returns true the count is taken as 0 and all 4 are offered.
        h.b(holder.img.getRootView());
        // At most four pictures in total
        ImagePicker.getPicker2().multiple(true).crop(false)
                .maxCount(4 - (!h.b(holder.adapter.pictures) ? holder.adapter.pictures.size() : 0))
                .context(holder.itemView.getContext()).pick(new UploadStartCallback(holder, callback));
    }
}
