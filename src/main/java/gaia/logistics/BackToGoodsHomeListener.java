/*
 * Stateless callback that ignores its arguments and calls EvaluationActivity.backToGoodsHome; the
 * private constructor leaves INSTANCE as the only instance.
 */
package gaia.logistics;

import gaia.util.Callback;

final class BackToGoodsHomeListener implements Callback {


    static final Callback INSTANCE = new BackToGoodsHomeListener();

    private BackToGoodsHomeListener() {
    }

    @Override
    public void accept(Object[] objects) {
        EvaluationActivity.backToGoodsHome();

    }
}
