/*
 * Click callback for an order row's status button. It passes the given activity, the buttonClick
 * value from the order's status button data (unboxed, so it must be non-null) and the order id to
 * h.a.
 */
package gaia.after;

import gaia.store.base.BaseActivity;
import gaia.util.Callback;

final class StatusButtonClickListener implements Callback {
    private final AfterSalesAddActivity.ContentHolder holder;
    private final BaseActivity dialog;

    StatusButtonClickListener(AfterSalesAddActivity.ContentHolder contentHolder, BaseActivity baseActivity) {
        holder = contentHolder;
        dialog = baseActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        android.support.constraint.a.a.h.a(dialog, holder.order.getStatusButtonResp().getButtonClick().intValue(), holder.order.getId());
    }
}
