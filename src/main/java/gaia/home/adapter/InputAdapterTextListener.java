/*
 * Copies the first element of each payload, which must be a String[], into the owning
 * InputAdapter's text.
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class InputAdapterTextListener implements Callback {

    private final InputAdapter.Holder holder;

    InputAdapterTextListener(InputAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] datas) {
        holder.owner.text = ((String[]) datas)[0];
    }
}
