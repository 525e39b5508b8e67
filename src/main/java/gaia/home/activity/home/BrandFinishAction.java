/*
 * Callback that closes the brand screen whenever it fires, ignoring any arguments it is given.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class BrandFinishAction implements Callback {

    private final BrandActivity activity;

    BrandFinishAction(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        activity.finish();
    }
}
