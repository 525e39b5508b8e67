/*
 * Sends the favourite request for the product in a ProductDetailActivity, posting the account's
 * store id with the product key. The response's boolean code chooses both the toast text and the
 * selected state of the collection view, so the view follows whatever the server reports.
 */
package gaia.home.activity.home;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class FavouriteRequest implements RequestCallback {
    private ProductDetailActivity activity;

    FavouriteRequest(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public String getUrl() {
        return "https://shop-api.example/api/v1/store/favourite/add";
    }

    @Override
    public void onSuccess(Object data) {
        JSONObject json = (JSONObject) data;
        // The code field is read as a Boolean: true shows the added toast and selects the view,
        // and false shows the removed toast and clears the selection.
        Boolean flag = json.getBoolean("code");
        ToastUtils.show((CharSequence) (flag ? "收藏成功" : "取消收藏成功"));
        TextView textView = (TextView) activity.getViewById(R.id.collection);
        // A null view skips only the selected-state update, since the toast has already been shown
        // by then.
        if (textView != null) {
            textView.setSelected(flag);
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("storeId", AccountInfo.accountInfo().storeId);
        ProductDetail detail = activity.getDetail();
        jsonObject.put("productId", detail.key);
        return jsonObject;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
