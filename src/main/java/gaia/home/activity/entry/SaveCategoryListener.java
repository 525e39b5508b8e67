/*
 * On each call asks the activity to fetch attributes for the category this listener was built
 * with; the callback's arguments are ignored.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.util.Callback;

final class SaveCategoryListener implements Callback {

    private final CategoryInfoActivity activity;
    private final StoreCategory category;

    SaveCategoryListener(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void accept(Object[] args) {
        activity.fetchAttributes(category);
    }
}
