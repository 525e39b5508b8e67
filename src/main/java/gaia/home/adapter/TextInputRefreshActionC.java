/*
 * Third text-change callback of the same shape. It asserts non-null text and then asks the VIP
 * card holder to recompute its submit state.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextInputRefreshActionC
        extends Lambda
        implements Function1
{

    @Override
    public final Object invoke(Object it) {
        // A null text throws here, so the refresh is skipped.
        Intrinsics.checkParameterIsNotNull((String) it, "it");
        holder.refreshSubmitState();
        return Unit.INSTANCE;
    }

    TextInputRefreshActionC(VipCardAdapter.VipCardViewHolder holder)
    {
        super(1);
        this.holder = holder;
    }


    private VipCardAdapter.VipCardViewHolder holder;

}
