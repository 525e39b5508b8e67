/*
 * Callback that makes the given GoodDetailActivity reload its detail whenever it runs, ignoring
 * its arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class GoodDetailRefreshListener implements Callback
{
    private final GoodDetailActivity activity;

    GoodDetailRefreshListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        activity.reloadDetail();
    }
}
