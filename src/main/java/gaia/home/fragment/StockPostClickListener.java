/*
 * Posts the empty-view check to the recycler view, so it runs after the current callback returns
 * and reads the adapter count at that point.
 */
package gaia.home.fragment;

import gaia.util.Callback;

final class StockPostClickListener implements Callback {

    private final StockHomeFragment fragment;

    StockPostClickListener(StockHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        fragment.recyclerView.post(new StockEmptyCheckTask(fragment));
    }
}
