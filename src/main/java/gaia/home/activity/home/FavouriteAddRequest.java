package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

/**
 * Cancels one product of the current store's favourites. The product is removed from the activity's
 * adapter only after the server accepts it, so a failed request leaves the list unchanged and only
 * shows the error toast.
 */
final class FavouriteAddRequest implements RequestCallback {
    private CollectionActivity activity;
    private ProductDetail detail;

    FavouriteAddRequest(CollectionActivity activity, ProductDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v1/store/favourite/add";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        object.put("storeId", AccountInfo.accountInfo().storeId);
        object.put("productId", detail.key);
        return object;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public void onSuccess(Object resObj) {
        activity.adapter.removeItem(detail);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
