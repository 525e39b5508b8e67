/*
 * Receives the image picker's result and starts the upload: the result list becomes the body of a
 * new UploadFileRequest2 sent through ApiClient, which carries the footer holder and callback on
 * to the success handler.
 */
package gaia.home.adapter;

import java.util.List;

import gaia.store.http.ApiClient;
import gaia.util.Callback;
import kotlin.jvm.functions.Function1;

final class UploadStartCallback implements Function1 {
    private final StepPictureAdapter.FooterHolder holder;
    private final Callback callback;

    UploadStartCallback(StepPictureAdapter.FooterHolder holder, Callback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        StepPictureAdapter.FooterHolder holder = this.holder;
        Callback callback = this.callback;
        // The picker result is cast straight to List; any other type throws ClassCastException.
        List list = (List) result;
        ApiClient.sendRequest(new UploadFileRequest2(holder, list, callback));
        return null;
    }
}
