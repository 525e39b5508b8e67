/*
 * Pull-to-refresh listener set in GoodsHomeFragment.initView; each pull reloads the list from page
 * 1.
 */
package gaia.logistics.fragment;

import gaia.util.Callback;

final class RefreshCallback implements Callback {
    private final GoodsHomeFragment fragment;

    RefreshCallback(GoodsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object... params) {
        fragment.loadDataIfNeeded();
    }
}
