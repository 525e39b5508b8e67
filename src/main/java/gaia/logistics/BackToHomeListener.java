/*
 * Shared stateless callback that ignores its arguments and calls EvaluationActivity.backToHome;
 * the private constructor leaves INSTANCE as the only instance.
 */
package gaia.logistics;

import gaia.util.Callback;

final class BackToHomeListener implements Callback {

    static final Callback INSTANCE = new BackToHomeListener();

    private BackToHomeListener() {
    }

    @Override
    public void accept(Object[] objects) {
        EvaluationActivity.backToHome();

    }
}
