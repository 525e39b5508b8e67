/*
 * Callback that ignores its arguments and starts StepOneActivity with the holder's item-view
 * context, the id of the store held by the holder's adapter, and true.
 */
package gaia.home.adapter;

import gaia.home.activity.entry.StepOneActivity;
import gaia.util.Callback;

final class StoreEntryClickListener implements Callback {

    StoreEntryClickListener(ReViewStoreAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] args) {
        ReViewStoreAdapter.Holder holder = this.holder;
        StepOneActivity.start(holder.itemView.getContext(), holder.adapter.store.id, true);
    }

    private final ReViewStoreAdapter.Holder holder;
}
