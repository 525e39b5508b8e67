/*
 * Click callback that runs the owning RefundItemAdapter's click listener when one is set; it is
 * looked up on each call, so a listener set after binding still applies.
 */
package gaia.home.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefundClickAction extends Lambda implements Function0 {
    private RefundItemAdapter owner;

    RefundClickAction(RefundItemAdapter refundItemAdapter) {
        super(0);
        this.owner = refundItemAdapter;
    }

    @Override
    public final Object invoke() {
        Function0 clickListener = this.owner.getClickListener();
        if (clickListener != null) {
            clickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
