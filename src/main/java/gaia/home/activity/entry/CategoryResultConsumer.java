/*
 * Consumer that makes each streamed category the activity's selected one and shows that category's
 * children in the second-level list.
 */
package gaia.home.activity.entry;

import io.reactivex.functions.Consumer;

import gaia.home.bean.StoreCategory;

final class CategoryResultConsumer implements Consumer<StoreCategory> {

    private final CategoryQueryRequest owner;

    CategoryResultConsumer(CategoryQueryRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(StoreCategory it) {
        // Every emission overwrites selectedCategory, so when several categories are flagged the
        // last one stays selected.
        this.owner.activity.selectedCategory = it;
        this.owner.activity.level2Adapter.setItems(this.owner.activity.selectedCategory.children);
    }
}
