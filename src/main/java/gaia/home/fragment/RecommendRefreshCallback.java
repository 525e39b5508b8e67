/*
 * Passes a Callback invocation on to RecommendListFragment.refreshData; the arguments are not
 * forwarded.
 */
package gaia.home.fragment;

import gaia.util.Callback;

final class RecommendRefreshCallback implements Callback {
    private final RecommendListFragment fragment;

    RecommendRefreshCallback(RecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        this.fragment.refreshData();
    }
}
