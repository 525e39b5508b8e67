/*
 * Handler for an entered coupon number: it asks the AddCouponActivity to add the coupon only while
 * the order amount still exceeds the coupons already applied, and otherwise shows a toast saying
 * the order is fully deducted.
 */
package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import gaia.store.ToastUtils;

import java.math.BigDecimal;

final class CouponInputHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    private CouponUsedCallback holder;

    CouponInputHandler(CouponUsedCallback holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Object value) {
        // The incoming value must be a String; any other type throws ClassCastException.
        String couponNo = (String)value;
        BigDecimal orderAmount = AddCouponActivity.getOrderAmount$p(this.holder.activity);

        // only accept another coupon while the order amount is not yet covered
        if (orderAmount.compareTo(AddCouponActivity.getCouponAmount$p(this.holder.activity)) > 0) {
            AddCouponActivity.sendAddCoupon(this.holder.activity, couponNo);
        } else {
            ToastUtils.show((CharSequence)"订单金额已抵扣完，下次再用吧");
        }

        return Unit.INSTANCE;
    }
}
