/*
 * Callback that finishes its CategoryInfoActivity when invoked, ignoring whatever arguments it
 * receives.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class CategoryInfoCloseListener implements Callback {

    private final CategoryInfoActivity activity;

    CategoryInfoCloseListener(CategoryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object[] o) {
        this.activity.finish();
    }
}
