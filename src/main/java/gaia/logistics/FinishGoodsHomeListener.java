/*
 * Closes the goods home activity when invoked as a callback; the objects argument is ignored.
 */
package gaia.logistics;

import gaia.util.Callback;

final class FinishGoodsHomeListener implements Callback {
    private final GoodsHomeActivity activity;

    FinishGoodsHomeListener(GoodsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
