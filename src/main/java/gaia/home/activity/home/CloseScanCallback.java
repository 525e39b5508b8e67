/*
 * Callback that ignores its values and passes the held EveryDayScanActivity, as a Context, to h.d.
 */
package gaia.home.activity.home;

import android.content.Context;

import gaia.util.Callback;

final class CloseScanCallback implements Callback {
    private final EveryDayScanActivity activity;

    CloseScanCallback(EveryDayScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] values) {
        android.support.constraint.a.a.h.d((Context) activity);
    }
}
