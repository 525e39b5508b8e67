/*
 * Turns a view click into CouponAdapter2's clear action: each accept call reads the owner's
 * current onClear function and runs it only when one is set.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import gaia.util.Callback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ClickInvoker<T> implements Callback<View> {
    private CouponAdapter2 owner;

    ClickInvoker(CouponAdapter2 owner, RecyclerView.ViewHolder holder) {
        this.owner = owner;
    }

    @Override
    public final void accept(View... args) {
        // Fetched on every click, so a handler assigned after construction is still the one
        // invoked.
        Function0<Unit> onClear = this.owner.getOnClear();
        if (onClear != null) {
            onClear.invoke();
        }
    }
}
