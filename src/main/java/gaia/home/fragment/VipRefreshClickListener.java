/*
 * Asks the VIP fragment to load its data through loadDataIfNeeded, ignoring the callback
 * arguments.
 */
package gaia.home.fragment;

import gaia.util.Callback;

final class VipRefreshClickListener implements Callback {

    private final VipHomeFragment fragment;

    VipRefreshClickListener(VipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        fragment.loadDataIfNeeded();
    }
}
