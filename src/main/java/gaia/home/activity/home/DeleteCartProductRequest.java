/*
 * Request callback that sends a DeleteProduct for one cart product, with its standards list and an
 * opeType, then refreshes the cart view from the reply. The response is a ConfirmPurchaseInfo
 * whose products replace the adapter items before bindCartInfo updates the rest. Failures only
 * show the error as a toast.
 */
package gaia.home.activity.home;

import gaia.home.request.DeleteProduct;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import java.util.List;

final class DeleteCartProductRequest implements RequestCallback {
    private FreightCarActivity activity;
    private Long cartId;
    private List products;
    private Integer opeType;

    DeleteCartProductRequest(FreightCarActivity activity, Long cartId, List products, Integer opeType) {
        this.activity = activity;
        this.cartId = cartId;
        this.products = products;
        this.opeType = opeType;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v1/cart/deleteProduct";
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        DeleteProduct product = new DeleteProduct();
        // The cart id comes from activity.purchaseInfo at the moment the body is built.
        product.cartId = activity.purchaseInfo.cartId;
        // The constructor argument named cartId is sent as productId.
        product.productId = cartId;
        product.standards = products;
        product.opeType = opeType;
        return product;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object resObj) {
        ConfirmPurchaseInfo info = (ConfirmPurchaseInfo) resObj;
        activity.adapter.setItems(info.products);
        // Unlike the cart list request, this success path does not touch the pull-to-refresh
        // layout.
        FreightCarActivity.bindCartInfo(activity, info);
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast(error);
    }

    @Override
    public Class<ConfirmPurchaseInfo> getResponseType() {
        return ConfirmPurchaseInfo.class;
    }
}
