/*
 * One-argument callback that opens a confirmation dialog for deleting the current VIP; the
 * deletion itself runs only from the dialog's confirm listener.
 */
package gaia.home.activity.cashier;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class DeleteVipDialogAction extends Lambda implements Function1 {
    /**
     * Package-visible so that DeleteVipConfirmListener can reach the activity through this holder.
     */
    final AddVipActivity activity;

    DeleteVipDialogAction(AddVipActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The callback's argument is ignored.
        new ConfirmDialog((Context)this.activity).setContent("您确定要删除该会员？")
                .setConfirmListener((Callback)(new DeleteVipConfirmListener(this))).show();
        return Unit.INSTANCE;
    }
}
