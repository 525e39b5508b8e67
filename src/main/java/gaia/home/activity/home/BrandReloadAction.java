/*
 * Callback that makes the brand screen reload, ignoring the arguments it is passed.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class BrandReloadAction implements Callback {

    private final BrandActivity activity;

    BrandReloadAction(BrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        activity.reload();
    }
}
