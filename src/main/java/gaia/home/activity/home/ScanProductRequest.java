/*
 * Request callback that looks up products by a scanned bar code for the current store and routes
 * by how many come back. None shows a failure toast and keeps the scan screen. Exactly one opens
 * ProductDetailActivity with that product's key. More than one opens BrandActivity with the whole
 * list. In the last two cases the scan activity is finished.
 */
package gaia.home.activity.home;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.response.ProductsRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

final class ScanProductRequest implements RequestCallback {
    private EveryDayScanActivity activity;
    private String barCode;

    ScanProductRequest(EveryDayScanActivity activity, String barCode) {
        this.activity = activity;
        this.barCode = barCode;
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v2/everyday/scanProduct";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        object.put("barCode", barCode);
        object.put("storeId", AccountInfo.accountInfo().storeId);
        return object;
    }

    @Override
    public Object getTag() {
        return activity.current;
    }

    @Override
    public void onSuccess(Object resObj) {
        ProductsRes res = (ProductsRes) resObj;
        // A null response or a null list counts as zero, so the single- and multi-product branches
        // only run with a list present.
        int size = (res == null || res.commoditys == null) ? 0 : res.commoditys.size();
        switch (size) {
            case 0:
                // 没查到
                ToastUtils.showToast("查询失败");
                break;
            case 1:
                // 查到一个，跳转到商品详情
                ProductDetailActivity.Launcher launcher = ProductDetailActivity.launcher;
                ProductDetailActivity.Launcher.start(activity.current, res.commoditys.get(0).key);
                activity.finish();
                break;
            default:
                // 查到多个
                BrandActivity.startWithProducts(activity.current, res.commoditys);
                activity.finish();
                break;
        }
    }

    @Override
    public void onError(String error) {
        // An error resets activity.lastResult to an empty string before the toast; the zero-match
        // branch leaves it as it was.
        activity.lastResult = "";
        ToastUtils.showToast(error);
    }

    @Override
    public Class<ProductsRes> getResponseType() {
        return ProductsRes.class;
    }
}
