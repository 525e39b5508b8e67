/*
 * Retry-button callback that reruns the loading activity's whole loadAppData, rather than
 * resending only the store request.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class RetryLoadStoreListener implements Callback {
    private final LoadStoreCallback callback;

    RetryLoadStoreListener(LoadStoreCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object ...args) {
        callback.activity.loadAppData();
    }
}
