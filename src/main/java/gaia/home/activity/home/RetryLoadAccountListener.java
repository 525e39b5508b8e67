/*
 * Retry-button callback that ignores the dialog's arguments and delegates to its account
 * callback's retryLoad.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class RetryLoadAccountListener implements Callback {
    private final LoadAccountCallback callback;

    RetryLoadAccountListener(LoadAccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object ...args) {
        callback.retryLoad();
    }
}
