/*
 * Adapts a Callback to RefreshListener: each onRefresh calls the wrapped callback's accept. The
 * static wrap method is the only way to construct one.
 */
package gaia.store.pulltorefresh;

import gaia.util.Callback;

final class RefreshListenerAdapter implements RefreshListener {
    private final Callback listener;

    private RefreshListenerAdapter(Callback listener) {
        this.listener = listener;
    }

    static RefreshListener wrap(Callback callback) {
        return new RefreshListenerAdapter(callback);
    }

    @Override
    public final void onRefresh() {
        listener.accept();
    }
}
