/*
 * Function1 passed to the image picker's onPicked. It wraps the picked list in an
 * UploadFileRequest together with the footer and callback, sends it through ApiClient and returns
 * null.
 */
package gaia.home.adapter;

import java.util.List;

import gaia.store.http.ApiClient;
import gaia.util.Callback;
import kotlin.jvm.functions.Function1;

final class UploadPicturesAction implements Function1 {

    private final SelectPictureAdapter.FooterHolder footer;
    private final Callback callback;

    UploadPicturesAction(SelectPictureAdapter.FooterHolder footer, Callback callback) {
        this.footer = footer;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object arg) {
        ApiClient.sendRequest(new UploadFileRequest(footer, (List) arg, callback));
        return null;
    }
}
