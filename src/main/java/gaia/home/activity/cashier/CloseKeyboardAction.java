/*
 * Zero-argument callback built around a CouponUsedCallback: it passes the holder's activity to
 * h.c, then passes that activity and the ScanCouponActivity class to h.a, and returns Unit.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseKeyboardAction extends Lambda<Unit> implements Function0<Unit> {
    private CouponUsedCallback holder;

    CloseKeyboardAction(CouponUsedCallback holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        android.support.constraint.a.a.h.c((android.app.Activity)this.holder.activity);
        android.support.constraint.a.a.h.a((android.content.Context)this.holder.activity, ScanCouponActivity.class);
        return Unit.INSTANCE;
    }
}
