/*
 * Singleton callback whose accept ignores its arguments and calls
 * MessageBoardActivity.navigateHome; the private constructor keeps INSTANCE the only object.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class RefreshCallback implements Callback {
    static final Callback INSTANCE = new RefreshCallback();

    private RefreshCallback() {
    }

    @Override
    public void accept(Object[] args) {
        MessageBoardActivity.navigateHome();
    }
}
