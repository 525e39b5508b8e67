/*
 * Looks up a coupon number for the current store and, if that coupon is not already in the
 * activity's added-coupon list, works out how much of it to apply and puts it at the head of that
 * list. getUrl and getBody describe the request. onSuccess parses the raw JSON string into
 * AddCouponRes, checks for a duplicate by coupon number and caps the applied amount, then asks the
 * activity to resend coupon usage for its mode. onError only shows the message.
 */
package gaia.home.activity.cashier;

import com.alibaba.fastjson.JSONObject;

import gaia.home.bean.AccountInfo;
import gaia.home.bean.AddCouponRes;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.BigDecimalOps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AddCouponCallback implements RequestCallback {
    private AddCouponActivity activity;
    private String couponNo;

    AddCouponCallback(AddCouponActivity activity, String couponNo) {
        super();
        this.activity = activity;
        this.couponNo = couponNo;
    }

    @Override
    public String getUrl() {
        return "https://pos-backend.example/api/coupon/v1/query";
    }

    @Override
    public Object getBody() {
        JSONObject req = new JSONObject();
        // storeId is boxed as a Long, and userType is sent as the literal 1.
        req.put("storeId", Long.valueOf(AccountInfo.accountInfo().storeId));
        req.put("couponNo", couponNo);
        req.put("userType", Integer.valueOf(1));
        return req;
    }

    @Override
    public Object getTag() {
        return activity;
    }

    @Override
    public Class<String> getResponseType() {
        return String.class;
    }

    @Override
    public void onSuccess(Object response) {
        AddCouponRes res = (AddCouponRes) JSONObject.parseObject((String) response, AddCouponRes.class);
        boolean flag = false;
        // The whole list is scanned with no early exit, and any entry with an equal coupon number
        // marks the response as a duplicate. Intrinsics.areEqual also treats two null numbers as
        // equal.
        ArrayList<AddCouponRes> coupons = (ArrayList<AddCouponRes>) AddCouponActivity.getAddedCoupons$p(activity);
        Iterator<AddCouponRes> iterator = coupons.iterator();

        while (iterator.hasNext()) {
            AddCouponRes it = iterator.next();
            if (Intrinsics.areEqual((Object) res.getCouponNo(), (Object) it.getCouponNo())) {
                flag = true;
            }
        }

        if (!flag) {
            BigDecimal orderAmount = AddCouponActivity.getOrderAmount$p(activity);
            // A null order amount, or a null balance amount, stops this method with a
            // NullPointerException before anything is added.
            if (orderAmount == null) {
                Intrinsics.throwNpe();
            }

            BigDecimalOps.Arithmetic addOps = BigDecimalOps.Companion;
            BigDecimal couponAmount = AddCouponActivity.getCouponAmount$p(activity);
            BigDecimal balanceAmount = res.getBalanceAmount();
            if (balanceAmount == null) {
                Intrinsics.throwNpe();
            }

            // the coupon may only cover what is left of the order amount
            if (orderAmount.compareTo(BigDecimalOps.Companion.add(couponAmount, balanceAmount)) < 0) {
                BigDecimalOps.Arithmetic subtractOps = BigDecimalOps.Companion;
                BigDecimal remainingOrderAmount = AddCouponActivity.getOrderAmount$p(activity);
                if (remainingOrderAmount == null) {
                    Intrinsics.throwNpe();
                }

                // Example: order amount 100, coupon amount 70, balance 50. Since 70 + 50 = 120
                // exceeds 100, the applied amount is 100 - 70 = 30. With a balance of 20 the sum
                // is 90, which fits, so the else branch applies the full 20.
                res.setAmount(BigDecimalOps.Companion.subtract(remainingOrderAmount, AddCouponActivity.getCouponAmount$p(activity)));
            } else {
                res.setAmount(res.getBalanceAmount());
            }

            // Inserting at index 0 puts the newest coupon ahead of the earlier ones.
            AddCouponActivity.getAddedCoupons$p(activity).add(0, res);
        } else {
            ToastUtils.show((CharSequence) "不能重复添加购物券");
        }

        // This runs after both the added case and the duplicate case, so the activity is notified
        // even when the list did not change.
        AddCouponActivity.sendCouponUsed(activity, AddCouponActivity.getMode$p(activity));
    }

    @Override
    public void onError(String error) {
        ToastUtils.show((CharSequence) error);
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }
}
