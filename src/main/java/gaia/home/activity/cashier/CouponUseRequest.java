/*
 * Request callback that applies the collected coupons to an order. The body carries the store id
 * and the activity's order id, order type and coupon detail list. On success it posts a
 * NamedContent event, named after AddCouponActivity, that holds the deducted amount, then finishes
 * the activity. On error it shows the error text as a toast.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.AddCouponRes;
import gaia.home.bean.UseCouponReq;
import gaia.home.pair.NamedContent;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public final class CouponUseRequest implements RequestCallback {
    private AddCouponActivity activity;

    CouponUseRequest(AddCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getUrl() {
        return "https://backend.example/api/coupon/v1/use";
    }

    @Override
    public void onSuccess(Object response) {
        JSONObject.parseArray((String)response, AddCouponRes.class);
        // report the deducted amount, capped at the order amount
        if (AddCouponActivity.getCouponAmount$p(this.activity).compareTo(AddCouponActivity.getOrderAmount$p(this.activity)) > 0) {
            EventBus eventBus = EventBus.getDefault();
            String name = AddCouponActivity.class.getName();
            String amount = String.valueOf(AddCouponActivity.getOrderAmount$p(this.activity));
            eventBus.post(new NamedContent(name, amount));
        } else {
            EventBus eventBus = EventBus.getDefault();
            String name = AddCouponActivity.class.getName();
            String amount = AddCouponActivity.getCouponAmount$p(this.activity).toString();
            eventBus.post(new NamedContent(name, amount));
        }

        // Finishing comes after the post, so the event is already sent when the activity closes.
        this.activity.finish();
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence)error);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object getBody() {
        UseCouponReq useCouponReq = new UseCouponReq();
        useCouponReq.setStoreId(AccountInfo.accountInfo().storeId);
        useCouponReq.setOrderId(AddCouponActivity.getId$p(this.activity));
        useCouponReq.setOrderType(AddCouponActivity.getOrderType$p(this.activity));
        // This is the list that CouponDetailRebuilder fills just before the use request is sent.
        useCouponReq.setUseDetail((List)AddCouponActivity.getCouponDetails$p(this.activity));
        return useCouponReq;
    }

    @Override
    public Object getTag() {
        return this.activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }
}
