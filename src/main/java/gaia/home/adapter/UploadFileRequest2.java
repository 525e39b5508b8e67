/*
 * Describes the picture upload sent through ApiClient: the body is the picked file list, the
 * response is parsed as AfterUpFileRes, and the request is tagged with the footer holder's
 * context. On success the uploaded path list and URL prefix go to the callback in that order, the
 * order PathListUploadCallback expects; on error the message is shown as a toast.
 */
package gaia.home.adapter;

import gaia.after.res.AfterUpFileRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.ImageUploadCallback;
import gaia.util.Callback;

import java.util.List;

final class UploadFileRequest2 implements ImageUploadCallback {
    private StepPictureAdapter.FooterHolder holder;
    private List list;
    private Callback callback;

    @Override
    public final void onSuccess(Object result) {
        AfterUpFileRes res = (AfterUpFileRes) result;
        this.callback.accept(res.pathList, res.urlPrefix);
    }

    @Override
    public final void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        return this.list;
    }

    @Override
    public final Object getTag() {
        return this.holder.itemView.getContext();
    }

    @Override
    public final Class<AfterUpFileRes> getResponseType() {
        return AfterUpFileRes.class;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v1/files/uploadFile";
    }

    UploadFileRequest2(StepPictureAdapter.FooterHolder holder, List list, Callback callback) {
        this.holder = holder;
        this.list = list;
        this.callback = callback;
    }
}
