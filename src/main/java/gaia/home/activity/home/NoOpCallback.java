/*
 * Shared callback whose accept ignores its arguments and passes "gaia.store" to
 * android.support.constraint.a.a.h.b.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class NoOpCallback implements Callback<Object> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public void accept(Object[] args) {
        android.support.constraint.a.a.h.b("gaia.store");
    }
}
