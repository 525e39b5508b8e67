/*
 * Stateless callback that calls ExceptionActivity.returnHome; the constructor is private, so
 * callers share INSTANCE.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ExceptionRefresher implements Callback {
    static final Callback INSTANCE = new ExceptionRefresher();

    private ExceptionRefresher() { }

    @Override
    public final void accept(Object[] params) {
        ExceptionActivity.returnHome();
    }
}
