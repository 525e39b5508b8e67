package gaia.home.activity.home;

import android.content.Context;
import android.view.ViewGroup;

import gaia.store.holder.EmptyHolder;
import gaia.util.ThrottledClickListener;

/**
 * Holder for the single success row. init wires the left button to GoHomeClickListener and the
 * right button to PurchaseListClickListener, each wrapped in a ThrottledClickListener; the adapter
 * field lets those listeners reach the activity.
 */
final class SuccessViewHolder extends EmptyHolder {
    final SuccessListAdapter adapter;

    SuccessViewHolder(SuccessListAdapter adapter, Context context, ViewGroup parent) {
        super(context, parent);
        this.adapter = adapter;
    }

    @Override
    public void init() {
        this.mLeft.setOnClickListener(new ThrottledClickListener().setCallback(new GoHomeClickListener(this)));
        this.mRight.setOnClickListener(new ThrottledClickListener().setCallback(new PurchaseListClickListener(this)));
    }
}
