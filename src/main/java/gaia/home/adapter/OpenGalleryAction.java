/*
 * Footer click action for picking and uploading pictures. It calls h.b on the footer's root view,
 * then opens the multi-select image picker with the camera option off. Picked files go to
 * UploadPicturesAction together with the caller's callback.
 */
package gaia.home.adapter;

import android.support.constraint.a.a.h;

import gaia.gallery.ImagePicker;
import gaia.util.Callback;

final class OpenGalleryAction implements Callback {

    private final SelectPictureAdapter.FooterHolder footer;
    private final Callback callback;

    OpenGalleryAction(SelectPictureAdapter.FooterHolder footer, Callback callback) {
        this.footer = footer;
        this.callback = callback;
    }

    @Override
    public void accept(Object[] params) {
        h.b(footer.img.getRootView());
        // maxCount is the number of slots left: the adapter's maxCount minus pictures.size(), or
        // the full maxCount when h.b(pictures) is true. For example, a limit of 9 with 4 pictures
        // allows 5 more.
        ImagePicker.getPicker2()
                .setMultiSelect(true)
                .setShowCamera(false)
                .setMaxCount(footer.adapter.maxCount - (h.b(footer.adapter.pictures) ? 0
                        : footer.adapter.pictures.size()))
                .start(footer.itemView.getContext())
                .onPicked(new UploadPicturesAction(footer, callback));
    }

}
