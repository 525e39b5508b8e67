/*
 * Callback that ignores its arguments and finishes the logistics view activity it was created
 * with.
 */
package gaia.logistics;

import gaia.util.Callback;

final class FinishActivityListener implements Callback {

    private final ViewLogisticsActivity activity;

    FinishActivityListener(ViewLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
