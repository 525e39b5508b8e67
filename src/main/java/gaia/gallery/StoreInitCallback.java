/*
 * Stateless Callback singleton that ignores its arguments and calls h.b with "gaia.store"; it is
 * the confirm action of ImagePicker's camera-permission dialog.
 */
package gaia.gallery;

import android.support.constraint.a.a.h;

import gaia.util.Callback;

final class StoreInitCallback<T> implements Callback<Object> {
    @Override
    public final void accept(Object[] args) {
        h.b("gaia.store");
    }

    public static final StoreInitCallback INSTANCE = new StoreInitCallback<>();
}
