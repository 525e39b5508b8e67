/*
 * Kotlin no-argument lambda that opens a single-choice dialog listing the purchase info's
 * expireDayResps, with three rows visible at a time. The choice is handled by
 * ExpireDaySelectListener, which is given this object and so can reach its package-visible adapter
 * and info fields.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.response.ConfirmPurchaseInfo;
import gaia.store.dialog.SingleSelectDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowExpireDaysDialog extends Lambda<Unit> implements Function0<Unit> {
    final TextRowAdapter adapter;
    final ConfirmPurchaseInfo info;
    private ConfirmPurchaseActivity activity;

    ShowExpireDaysDialog(TextRowAdapter adapter, ConfirmPurchaseActivity activity, ConfirmPurchaseInfo info) {
        super(0);
        this.adapter = adapter;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public Unit invoke() {
        SingleSelectDialog dialog = new SingleSelectDialog<>((Context) activity);
        dialog.setVisibleCount(3);
        dialog.setItems(info.expireDayResps);
        dialog.show();
        dialog.setCallback(new ExpireDaySelectListener(this));
        return Unit.INSTANCE;
    }
}
