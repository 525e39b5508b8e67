/*
 * Stores the first string of each callback payload into the owning InputAreaContentAdapter's
 * value; the payload must be a String[].
 */
package gaia.home.adapter;

import gaia.util.Callback;

final class InputAreaContentTextListener implements Callback {

    private final InputAreaContentAdapter.Holder holder;

    InputAreaContentTextListener(InputAreaContentAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object[] datas) {
        String[] r = (String[]) datas;
        holder.owner.value = r[0];
    }
}
