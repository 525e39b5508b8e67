/*
 * Describes one image upload for the VIP card to the API client, which asks it for the endpoint,
 * body, tag, expected response class and loading text and then reports success or failure. On
 * success the returned URL prefix and first path become the VIP's head logo and the card is
 * rebound. On failure the error text is shown as a toast. It reaches the view holder through the
 * gallery handler and the pick action that created it.
 */
package gaia.home.adapter;

import gaia.after.res.AfterUpFileRes;
import gaia.home.bean.VIPBean;
import gaia.store.ToastUtils;
import gaia.store.http.request.ImageUploadCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadRequest implements ImageUploadCallback {
    @Override
    public final String getUrl()
    {
        return "https://shop.example/api/v1/files/uploadFile";
    }

    @Override
    public final void onSuccess(Object result) {
        AfterUpFileRes res = (AfterUpFileRes) result;
        Intrinsics.checkParameterIsNotNull(res, "res");
        VIPBean vipBean = owner.owner.holder.getVip();
        if(vipBean != null) {
            vipBean.urlPrefix = res.urlPrefix;
            // Only the first uploaded path is kept even when several images were picked, and an
            // empty path list would throw on this get.
            vipBean.headLogo = ((String)res.pathList.get(0));
            this.owner.owner.holder.bindVip(vipBean);
        }
    }

    @Override
    public final void onError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        ToastUtils.showToast((CharSequence) error);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        return files;
    }

    @Override
    public final Object getTag() {
        // The item view's context is the tag, tying the request to the screen that started it.
        return owner.owner.holder.itemView.getContext();
    }

    @Override
    public final Class<AfterUpFileRes> getResponseType() {
        return AfterUpFileRes.class;
    }


    FileUploadRequest(GalleryResultHandler owner, List files) {
        this.owner = owner;
        this.files = files;
    }


    private  final GalleryResultHandler owner;
    private  final List files;
}
