/*
 * Callback that ignores its arguments and has the logistics activity run requestLogistics again.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ViewLogisticsReloadListener implements Callback {

    private final ViewLogisticsActivity activity;

    ViewLogisticsReloadListener(ViewLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] objects) {
        activity.requestLogistics();
    }
}
