/*
 * Asks the user to confirm cancelling one sales order, using a ConfirmDialog with 否/是 buttons. On
 * confirm, CancelConfirmCallback reads ref and parent back from this action to cancel the order
 * held in ref.
 */
package gaia.home.fragment;

import android.content.Context;

import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class CancelConfirmAction extends Lambda implements Function0 {
    /**
     * Holds the order to cancel. It is package-visible because CancelConfirmCallback reads
     * ref.element when the user confirms.
     */
    final Ref.ObjectRef ref;
    final SalesListRequest parent;

    @Override
    public final Object invoke() {
        Context context = this.parent.fragment.getContext();
        // throwNpe raises a NullPointerException when the fragment has no context, so no dialog is
        // built on null.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        new ConfirmDialog(context).setTitle("").setContent("是否取消该销售单?").setCancelText("否").setConfirmText("是")
                .setConfirmListener((Callback) new CancelConfirmCallback(this)).show();
        return Unit.INSTANCE;
    }

    CancelConfirmAction(Ref.ObjectRef orderRef, CashierSaleOrderDetailRes order, SalesListRequest request) {
        super(0);
        this.ref = orderRef;
        this.parent = request;
    }
}
