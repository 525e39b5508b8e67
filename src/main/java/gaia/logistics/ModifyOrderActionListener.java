/*
 * Reloads the modify order screen by calling its loadData method; the objects argument is ignored.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ModifyOrderActionListener implements Callback {
    private final ModifyOrderNumActivity activity;

    ModifyOrderActionListener(ModifyOrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.loadData();
    }
}
