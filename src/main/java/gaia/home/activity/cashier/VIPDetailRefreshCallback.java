/*
 * Callback that reloads the held VIPDetailActivity, whatever values it receives.
 */
package gaia.home.activity.cashier;

import gaia.util.Callback;

final class VIPDetailRefreshCallback implements Callback {
    private final VIPDetailActivity activity;
    VIPDetailRefreshCallback(VIPDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] values) {
        this.activity.reload();
    }
}
