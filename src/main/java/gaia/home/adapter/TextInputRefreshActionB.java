/*
 * Second text-change callback of the same shape, attached to another VIP card input. It requires
 * non-null text and then has the holder refresh its submit state.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextInputRefreshActionB
        extends Lambda
        implements Function1
{

    @Override
    public final Object invoke(Object it) {
        // A null text throws here, so the refresh is skipped.
        Intrinsics.checkParameterIsNotNull((String)it, "it");
        this.holder.refreshSubmitState();
        return Unit.INSTANCE;
    }

    TextInputRefreshActionB(VipCardAdapter.VipCardViewHolder holder)
    {
        super(1);
        this.holder = holder;
    }


    private  VipCardAdapter.VipCardViewHolder holder;

}
