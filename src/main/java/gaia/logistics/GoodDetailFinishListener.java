/*
 * Callback that finishes the given GoodDetailActivity whenever it runs, ignoring its arguments.
 */
package gaia.logistics;

import gaia.util.Callback;

final class GoodDetailFinishListener implements Callback
{
    private final GoodDetailActivity activity;

    GoodDetailFinishListener(GoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] args) {
        activity.finish();
    }
}
