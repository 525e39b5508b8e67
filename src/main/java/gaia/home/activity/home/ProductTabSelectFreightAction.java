/*
 * One-argument callback for a tab selection that ignores which tab was chosen and starts
 * FreightCarActivity from the product detail activity.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.support.design.widget.TabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ProductTabSelectFreightAction extends Lambda implements Function1 {

    private ProductDetailActivity activity;

    ProductTabSelectFreightAction(ProductDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to TabLayout.Tab and checked; a null or a different type throws
        // before the activity starts.
        Intrinsics.checkParameterIsNotNull((TabLayout.Tab) obj, "it");
        FreightCarActivity.start((Context) this.activity);
        return Unit.INSTANCE;
    }
}
