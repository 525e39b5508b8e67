/*
 * Request callback that submits the purchase confirmation built from the activity's current
 * ConfirmPurchaseInfo. The body carries cartId, message and expiryNum. On success it posts
 * RedNum(0) on the default EventBus, opens ConfirmSuccessActivity and finishes every activity
 * other than HomeActivity and ConfirmSuccessActivity. An error only shows a toast, leaving the
 * screen in place for another try.
 */
package gaia.home.activity.home;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.RedNum;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.ToastUtils;
import gaia.store.base.BaseActivity;
import gaia.store.http.request.RequestCallback;

public final class ConfirmPurchaseRequest implements RequestCallback {
    private ConfirmPurchaseActivity activity;

    ConfirmPurchaseRequest(ConfirmPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://store.shop.example/api/v2/purchase/confirmation";
    }

    @Override
    public String getLoadingMessage() {
        return "";
    }

    @Override
    public Object getBody() {
        JSONObject object = new JSONObject();
        // getPurchaseInfo is read again before each field; when it returns null, the key is still
        // put, with a null value.
        ConfirmPurchaseInfo info = activity.getPurchaseInfo();
        object.put("cartId", info != null ? info.cartId : null);
        info = activity.getPurchaseInfo();
        object.put("message", info != null ? info.message : null);
        info = activity.getPurchaseInfo();
        // validNumber is boxed so that the ternary can yield null when there is no info.
        object.put("expiryNum", info != null ? Integer.valueOf(info.validNumber) : null);
        return object;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public void onSuccess(Object resObj) {
        EventBus.getDefault().post(new RedNum(0));
        android.support.constraint.a.a.h.a((Context) activity, ConfirmSuccessActivity.class);
        // Finishing runs after the success screen is started, and the exception list keeps that
        // new screen alive.
        BaseActivity.finishAllExcept(HomeActivity.class.getName(), ConfirmSuccessActivity.class.getName());
    }

    @Override
    public void onError(String error) {
        ToastUtils.showToast((CharSequence) error);
    }

    @Override
    public Class<JSONObject> getResponseType() {
        return JSONObject.class;
    }
}
