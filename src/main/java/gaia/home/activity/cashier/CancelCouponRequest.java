/*
 * A request callback that cancels one coupon already applied to an order, picked by its index in
 * the activity's used-coupon list. The order type chooses both the endpoint and which order number
 * goes into the body, so getUrl and getBody stay in step. On success it posts a "cancelUsedCoupon"
 * event carrying the coupon amount, removes that coupon from the list, and calls sendCouponUsed
 * with the current mode. On error the message is toasted.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.AddCouponRes;
import gaia.home.bean.CancelCouponReq;
import gaia.home.pair.NamedContent;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public final class CancelCouponRequest implements RequestCallback {
    private AddCouponActivity activity;
    /**
     * The position in AddCouponActivity's used-coupon list. It must still point at the same coupon
     * when getBody and onSuccess run, since both read by index.
     */
    private int index;

    CancelCouponRequest(AddCouponActivity addCouponActivity, int i) {
        this.activity = addCouponActivity;
        this.index = i;
    }

    @Override
    public final String getUrl() {
        // Order type 1 goes to the sales endpoint, everything else to the pre-sale one
        Integer orderType = AddCouponActivity.getOrderType$p(this.activity);
        if (orderType == null || orderType.intValue() != 1) {
            return "https://store.shop.example/api/v2/presaleOrder/cancelCoupon";
        }
        return "https://store.shop.example/api/v1/sales/cancelCoupon";
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject.parseArray((String) obj, AddCouponRes.class);
        // The amount is read before the removal below. Reversing these steps would post the next
        // coupon's amount, or throw at the end of the list.
        EventBus.getDefault().post(new NamedContent("cancelUsedCoupon", "" + ((AddCouponRes) AddCouponActivity.getUsedCoupons$p(this.activity).get(this.index)).getAmount()));
        AddCouponActivity.getUsedCoupons$p(this.activity).remove(this.index);
        AddCouponActivity.sendCouponUsed(this.activity, AddCouponActivity.getMode$p(this.activity));
    }

    @Override
    public final void onError(String str) {
        ToastUtils.show((CharSequence) str);
    }

    @Override
    public final String getLoadingMessage() {
        return null;
    }

    @Override
    public final Object getBody() {
        CancelCouponReq cancelCouponReq = new CancelCouponReq();
        cancelCouponReq.setStoreId(AccountInfo.accountInfo().storeId);
        String orderSn;
        Integer orderType = AddCouponActivity.getOrderType$p(this.activity);
        // Null or any value other than 1 selects the pre-sale order number, matching the URL
        // choice.
        if (orderType == null || orderType.intValue() != 1) {
            orderSn = AddCouponActivity.getPresaleOrderSn$p(this.activity);
        } else {
            orderSn = AddCouponActivity.getSaleOrderSn$p(this.activity);
        }
        cancelCouponReq.setOrderSn(orderSn);
        ArrayList arrayList = new ArrayList();
        // Exactly one refund detail is sent, built from the indexed coupon's amount, number and
        // id.
        CancelCouponReq.WalletCouponRefundDetailReq walletCouponRefundDetailReq = new CancelCouponReq.WalletCouponRefundDetailReq();
        walletCouponRefundDetailReq.setAmount(((AddCouponRes) AddCouponActivity.getUsedCoupons$p(this.activity).get(this.index)).getAmount());
        walletCouponRefundDetailReq.setCouponNo(((AddCouponRes) AddCouponActivity.getUsedCoupons$p(this.activity).get(this.index)).getCouponNo());
        walletCouponRefundDetailReq.setId(((AddCouponRes) AddCouponActivity.getUsedCoupons$p(this.activity).get(this.index)).getId());
        arrayList.add(walletCouponRefundDetailReq);
        cancelCouponReq.setDetails((List) arrayList);
        return cancelCouponReq;
    }

    @Override
    public final Object getTag() {
        return this.activity;
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
