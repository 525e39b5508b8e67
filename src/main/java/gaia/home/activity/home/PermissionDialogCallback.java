/*
 * Shared confirm listener for the location permission dialog. accept ignores its arguments and
 * passes "gaia.store" to android.support.constraint.a.a.h.b.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class PermissionDialogCallback implements Callback<Object> {

    public static final PermissionDialogCallback INSTANCE = new PermissionDialogCallback();

    @Override
    public void accept(Object[] args) {
        android.support.constraint.a.a.h.b("gaia.store");
    }
}
