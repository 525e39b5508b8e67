/*
 * Shared, stateless RxJava predicate that keeps only store categories whose has flag is set; it
 * filters the category query results.
 */
package gaia.home.activity.entry;

import io.reactivex.functions.Predicate;

import gaia.home.bean.StoreCategory;

final class CategoryHasChildrenPredicate implements Predicate<StoreCategory> {

    /**
     * The single shared instance; the private constructor keeps others from being made.
     */
    static final Predicate<StoreCategory> instance = new CategoryHasChildrenPredicate();

    private CategoryHasChildrenPredicate() {
    }

    @Override
    public final boolean test(StoreCategory storeCategory) {
        return storeCategory.has;
    }
}
