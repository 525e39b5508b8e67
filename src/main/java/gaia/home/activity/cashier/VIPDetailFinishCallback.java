/*
 * Callback that closes the held VIPDetailActivity by calling finish, whatever values it receives.
 */
package gaia.home.activity.cashier;

import gaia.util.Callback;

final class VIPDetailFinishCallback implements Callback {
    private final VIPDetailActivity activity;
    VIPDetailFinishCallback(VIPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] values) {
        this.activity.finish();
    }
}
