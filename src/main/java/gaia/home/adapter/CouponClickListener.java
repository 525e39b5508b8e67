/*
 * Posts a NamedContent event on the default EventBus when a coupon's delete view is clicked. It
 * sends "usedCoupon" if the coupon captured at bind time has couponInfo, otherwise "addCoupon".
 * Either event carries the adapter's current coupon id as text, and a null id becomes "null".
 */
package gaia.home.adapter;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import gaia.home.pair.NamedContent;
import gaia.home.bean.AddCouponRes;
import gaia.util.Callback;
import kotlin.jvm.internal.Ref;

final class CouponClickListener<T> implements Callback<View> {
    private CouponAdapter owner;
    private Ref.ObjectRef ref;

    CouponClickListener(CouponAdapter owner, Ref.ObjectRef ref) {
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void accept(View[] obj) {
        AddCouponRes coupon = (AddCouponRes) this.ref.element;
        if ((coupon != null ? coupon.getCouponInfo() : null) != null) {
            EventBus.getDefault().post(new NamedContent("usedCoupon", "" + owner.getCouponId()));
        } else {
            EventBus.getDefault().post(new NamedContent("addCoupon", "" + owner.getCouponId()));
        }

    }
}
