/*
 * A tab callback that checks the tab argument is non-null, then passes the activity and the
 * PreSaleSearchActivity class to h.a. Any tab that reaches it triggers the same call, whichever
 * tab it is.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenPreSaleSearchAction extends Lambda implements Function1 {
    private PreSaleHomeActivity activity;

    OpenPreSaleSearchAction(PreSaleHomeActivity preSaleHomeActivity) {
        super(1);
        this.activity = preSaleHomeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkParameterIsNotNull((TabLayout.Tab) obj, "it");
        h.a((Context) this.activity, PreSaleSearchActivity.class);
        return Unit.INSTANCE;
    }
}
