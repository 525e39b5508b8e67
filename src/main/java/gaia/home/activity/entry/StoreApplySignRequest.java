/*
 * Request callback that signs the applicant into a chosen store. It sends the store id in a
 * BaseReq and, on success, asks StoreApplyActivity to refresh its status. Errors become a toast;
 * the response is parsed as a generic JSON object whose content is not read.
 */
package gaia.home.activity.entry;

import com.alibaba.fastjson.JSONObject;

import gaia.home.request.BaseReq;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

public final class StoreApplySignRequest implements RequestCallback {

    private StoreApplyActivity activity;

    private long storeId;

    StoreApplySignRequest(StoreApplyActivity activity, long storeId) {
        this.activity = activity;
        this.storeId = storeId;
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        BaseReq req = new BaseReq();
        // The id is fixed at construction, so each store gets its own request object.
        req.storeId = this.storeId;
        return req;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/v2/store/sign";
    }

    @Override
    public Object getTag() {
        BaseActivity mActivity = StoreApplyActivity.getActivity(this.activity);
        return mActivity;
    }

    @Override
    public void onSuccess(Object res) {
        StoreApplyActivity.refreshStatus(activity);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
