/*
 * Passes a Callback invocation on to OrderListFragment.loadDataIfNeeded, so the fragment decides
 * whether data actually loads.
 */
package gaia.home.fragment;

import gaia.util.Callback;

final class OrderListRefreshCallback implements Callback {
    private final OrderListFragment fragment;

    OrderListRefreshCallback(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        this.fragment.loadDataIfNeeded();
    }
}
