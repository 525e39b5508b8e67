/*
 * Runs when the delete dialog is confirmed and hands the stored category to the activity's
 * deleteCategory; the callback's arguments are ignored.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.util.Callback;

final class DeleteCategoryListener implements Callback {

    private final CategoryInfoActivity activity;
    private final StoreCategory category;

    DeleteCategoryListener(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void accept(Object[] args) {
        activity.deleteCategory(category);
    }
}
