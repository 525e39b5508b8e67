/*
 * Callback that finishes the ConfirmDeliverActivity it was built with, ignoring the params it
 * receives.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ConfirmDeliverFinisher implements Callback {
    private final ConfirmDeliverActivity activity;

    ConfirmDeliverFinisher(ConfirmDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] params) {
        activity.finish();
    }
}
