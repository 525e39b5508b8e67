/*
 * Click callback for one category row that forwards the row's category to the adapter's item click
 * listener.
 */
package gaia.home.activity.entry;

import gaia.home.bean.StoreCategory;
import gaia.util.Callback;

final class CategoryItemClickListener implements Callback {
    private final CategoryActivity.CategoryAdapter.CategoryViewHolder item;
    CategoryItemClickListener(CategoryActivity.CategoryAdapter.CategoryViewHolder item) {
        this.item = item;
    }

    @Override
    public final void accept(Object[] o) {
        CategoryActivity.CategoryAdapter.CategoryViewHolder holder = this.item;
        // Rows whose has flag is set never reach the listener, and a missing listener makes the
        // click a no-op.
        if (holder.adapter.itemClickListener != null && !holder.category.has) {
            holder.adapter.itemClickListener.accept(new StoreCategory[]{holder.category});
        }
    }
}
