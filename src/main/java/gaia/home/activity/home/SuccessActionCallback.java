/*
 * Stateless singleton Callback whose invocations ignore their values and call
 * ConfirmSuccessActivity.navigateToHome.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class SuccessActionCallback implements Callback {
    static final Callback INSTANCE = new SuccessActionCallback();

    private SuccessActionCallback() {
    }

    @Override
    public void accept(Object[] values) {
        ConfirmSuccessActivity.navigateToHome();
    }
}
