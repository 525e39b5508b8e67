/*
 * Toggles whether the store has applied for a stock transfer of one product. The body asks for the
 * opposite of the product's current applyFlag. Only on success is the local flag flipped and the
 * activity's left button relabelled to offer the reverse action. Errors only show a toast and
 * leave the flag and button as they were.
 */
package gaia.home.activity.stock;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ProductDetail;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

public final class ApplyStockCallback implements RequestCallback {
    private StockDetailActivity activity;
    private ProductDetail detail;

    ApplyStockCallback(StockDetailActivity activity, ProductDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public Object getBody() {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("storeId", AccountInfo.accountInfo().storeId);
        jsonObject.put("id", this.detail.key);
        // Example: with applyFlag false the body carries apply true, and after success the flag
        // becomes true and the button reads 取消申请调货.
        jsonObject.put("apply", !this.detail.applyFlag);

        return jsonObject;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public String getUrl() {
        return "https://api.stockroom.example/api/v1/store/stock/apply";
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onSuccess(Object obj) {
        // Flipped here rather than before sending, so a failed request leaves the flag unchanged.
        this.detail.applyFlag = !this.detail.applyFlag;

        ToastUtils.showSuccess(this.detail.applyFlag ? "申请调货成功" : "取消申请调货成功");

        final TextView left = (TextView) this.activity.findCachedView(R.id.btn_left);
        final String name;

        if (this.detail.applyFlag)
            name = "取消申请调货";
        else
            name = "申请调货";

        left.setText(name);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showError(error);
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }
}
