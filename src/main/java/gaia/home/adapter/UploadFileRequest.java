/*
 * Describes one picture-upload call for ApiClient. The picked file list is the body, the footer's
 * context is the tag and responses are read as AfterUpFileRes. On success it passes the returned
 * path list and URL prefix to the callback, and on error it shows the message as a toast.
 */
package gaia.home.adapter;

import gaia.after.res.AfterUpFileRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.ImageUploadCallback;
import gaia.util.Callback;

import java.util.List;

final class UploadFileRequest implements ImageUploadCallback {

    private SelectPictureAdapter.FooterHolder holder;
    private List list;
    private Callback callback;

    UploadFileRequest(SelectPictureAdapter.FooterHolder holder, List list, Callback callback) {
        this.holder = holder;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return "https://api.shop.example/api/v1/files/uploadFile";
    }

    @Override
    public Object getTag() {
        // The tag is the footer row's context, so the request is tied to the screen that started
        // it.
        return holder.itemView.getContext();
    }

    @Override
    public Object getBody() {
        // The body is the list exactly as the picker delivered it.
        return list;
    }

    @Override
    public void onSuccess(Object result) {
        AfterUpFileRes r = (AfterUpFileRes) result;
        // Paths come first and the prefix second, which is the order AddPicturesAction reads from
        // params.
        callback.accept(r.pathList, r.urlPrefix);
    }

    @Override
    public void onError(String message) {
        // Failures only show a toast; the callback is not called, so the adapter's list is
        // unchanged.
        ToastUtils.show(message);
    }

    @Override
    public Class<AfterUpFileRes> getResponseType() {
        return AfterUpFileRes.class;
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
