/*
 * Callback that forwards every call to the holder's clickListener with an empty View array,
 * dropping the arguments it received.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.util.Callback;

final class SelectHolderClick implements Callback {
    private final SelectAdapter.Holder holder;

    SelectHolderClick(SelectAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] objArr) {
        this.holder.clickListener.accept(new View[0]);
    }
}
