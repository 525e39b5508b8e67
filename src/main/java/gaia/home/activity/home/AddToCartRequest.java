/*
 * Sends the add-to-cart request for the product shown in a standard-selection dialog. getBody
 * gathers every color standard with a positive quantity from the product's standard groups.
 * onSuccess reports the new cart total, opens the cart screen, then closes both the dialog and the
 * activity that owns it. getTag returns the dialog, and onError only shows the message it
 * receives.
 */
package gaia.home.activity.home;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.ColorStandard;
import gaia.home.bean.ProductDetail;
import gaia.home.bean.ProductStandards;
import gaia.home.bean.RedNum;
import gaia.home.request.AddProduct;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import java.util.ArrayList;

public final class AddToCartRequest implements RequestCallback {
    private ProductDetailActivity.StandardDialog dialog;
    private ProductDetail detail;

    AddToCartRequest(ProductDetailActivity.StandardDialog standardDialog, ProductDetail productDetail) {
        dialog = standardDialog;
        detail = productDetail;
    }

    @Override
    public String getUrl() {
        return "https://shop-api.example/api/v1/cart/addProduct";
    }

    @Override
    public void onSuccess(Object data) {
        // The cast matches getResponseType, and allNum is the cart count carried to listeners in a
        // RedNum event.
        ConfirmPurchaseInfo confirmPurchaseInfo = (ConfirmPurchaseInfo) data;
        ToastUtils.showSuccess((CharSequence) "添加成功");
        EventBus.getDefault().post(new RedNum(confirmPurchaseInfo.allNum));
        // The cart screen is started from the dialog owner's activity before the dialog is
        // dismissed and the owner finished, so the cart is what remains on screen.
        FreightCarActivity.start((Context) ProductDetailActivity.getActivity(dialog.getOwner()));
        dialog.dismiss();
        dialog.getOwner().finish();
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
        AddProduct product = new AddProduct();
        product.storeId = AccountInfo.accountInfo().storeId;
        product.productId = detail.key;
        product.standards = new ArrayList<>();
        // Two levels are flattened: every color entry in every standard group with num above zero
        // is sent, and entries at zero or below are left out; groups holding quantities 2, 0 and 3
        // send two entries.
        for (ProductStandards productStandards : detail.standards) {
            for (ColorStandard color : productStandards.colorStandards) {
                if (color.num > 0) {
                    product.standards.add(color);
                }
            }
        }

        // With no positive quantity anywhere, getBody throws an IllegalStateException saying the
        // product total is 0 instead of returning a request with an empty standards list.
        if (product.standards.isEmpty()) {
            throw new IllegalStateException("商品总数为0");
        }

        return product;
    }

    @Override
    public Object getTag() {
        return dialog;
    }

    @Override
    public Class<ConfirmPurchaseInfo> getResponseType() {
        return ConfirmPurchaseInfo.class;
    }
}
