/*
 * Callback that ignores its arguments and finishes the help detail activity it was built with.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class FinishActivityListener implements Callback {
    private final HelpDetailActivity activity;

    FinishActivityListener(HelpDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object ...args) {
        activity.finish();
    }
}
