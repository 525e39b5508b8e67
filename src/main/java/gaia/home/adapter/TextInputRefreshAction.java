/*
 * Text-change callback for a VIP card input field. It asserts that the new text is non-null, then
 * asks the holder to refresh its submit state.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextInputRefreshAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object it) {
        // A null text throws here, so the refresh is skipped.
        Intrinsics.checkParameterIsNotNull((String)it, "it");
        this.holder.refreshSubmitState();
        return Unit.INSTANCE;
    }

    TextInputRefreshAction(VipCardAdapter.VipCardViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    private VipCardAdapter.VipCardViewHolder holder;
}
