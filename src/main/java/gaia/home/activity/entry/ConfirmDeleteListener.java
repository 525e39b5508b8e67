/*
 * Asks for confirmation before a category is deleted: accept opens a ConfirmDialog with confirm
 * and cancel buttons, and only the confirm button runs DeleteCategoryListener, which calls the
 * activity's deleteCategory.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.store.dialog.ConfirmDialog;
import gaia.util.Callback;

final class ConfirmDeleteListener implements Callback {

    private final CategoryInfoActivity activity;
    private final StoreCategory category;

    ConfirmDeleteListener(CategoryInfoActivity activity, StoreCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void accept(Object[] args) {
        new ConfirmDialog(activity).setContent("是否要删除该需求？").setConfirmText("确认")
                .setCancelText("取消").setOnConfirmListener(new DeleteCategoryListener(activity, category)).show();
    }
}
