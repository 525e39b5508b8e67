/*
 * Shared stateless callback that ignores its arguments and runs GoHomeHolder.goHome.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class GoHomeAction implements Callback {
    static final Callback INSTANCE = new GoHomeAction();

    private GoHomeAction() {}

    @Override
    public void accept(Object ...args) {
        GoHomeHolder.goHome();
    }
}
