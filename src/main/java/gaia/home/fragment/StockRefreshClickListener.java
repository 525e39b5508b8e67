/*
 * Reloads the stock fragment through refreshData whenever the callback fires; its arguments are
 * ignored.
 */
package gaia.home.fragment;

import gaia.util.Callback;

final class StockRefreshClickListener implements Callback {

    private final StockHomeFragment fragment;

    StockRefreshClickListener(StockHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        fragment.refreshData();
    }
}
