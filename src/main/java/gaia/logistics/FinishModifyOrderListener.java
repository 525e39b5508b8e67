/*
 * Closes the modify order activity when invoked as a callback; the objects argument is ignored.
 */
package gaia.logistics;

import gaia.util.Callback;

final class FinishModifyOrderListener implements Callback {
    private final ModifyOrderNumActivity activity;

    FinishModifyOrderListener(ModifyOrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.finish();
    }
}
