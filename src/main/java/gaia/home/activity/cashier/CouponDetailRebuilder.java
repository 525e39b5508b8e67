/*
 * Callback that rebuilds an AddCouponActivity's coupon-use detail list from its added coupons and
 * then calls sendCouponUse. Each added coupon becomes one CouponUseDetailReq carrying that
 * coupon's number and amount. CouponUseRequest.getBody sends this same detail list, so the list
 * must be complete before the send. The view arguments are ignored.
 */
package gaia.home.activity.cashier;

import android.view.View;

import gaia.home.bean.AddCouponRes;
import gaia.home.bean.UseCouponReq;
import gaia.util.Callback;

import java.util.Iterator;

final class CouponDetailRebuilder<T> implements Callback<View> {
    private CouponUsedCallback holder;

    CouponDetailRebuilder(CouponUsedCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(View... args) {
        // The list is cleared first so that repeated calls do not pile up entries. With two added
        // coupons, pressing twice still leaves exactly two details.
        AddCouponActivity.getCouponDetails$p(this.holder.activity).clear();
        Iterator iterator = ((Iterable)AddCouponActivity.getAddedCoupons$p(this.holder.activity)).iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            AddCouponRes it = (AddCouponRes)element;
            UseCouponReq.CouponUseDetailReq detailReq = new UseCouponReq.CouponUseDetailReq();
            detailReq.setCouponNo(it.getCouponNo());
            detailReq.setUseAmount(it.getAmount());
            AddCouponActivity.getCouponDetails$p(this.holder.activity).add(detailReq);
        }

        // The send comes only after the loop has rebuilt the list for every added coupon.
        AddCouponActivity.sendCouponUse(this.holder.activity);
    }
}
