package gaia.home.activity.entry;

import b.a.d.e;

import gaia.home.bean.StoreCategory;
import gaia.util.Callback;

/**
 * With nothing selected yet, the first category is selected. Otherwise the selected category's
 * children are checked in the background.
 */
final class CategoryResultListener implements Callback {
	private final CategoryActivity activity;

	CategoryResultListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		CategoryActivity activity = this.activity;
		StoreCategory[] categories = (StoreCategory[]) arguments;
		// On the first result, the first category is marked and selected and both lists are reset.
		// An empty array would throw here.
		if (activity.selectedCategory == null) {
			categories[0].has = true;
			activity.selectedCategory = categories[0];
			activity.level1Adapter.setItems(activity.level1Adapter.items);
			activity.level2Adapter.setItems(activity.selectedCategory.children);
		} else {
			// filter the children of the selected category off the main thread and pass the boolean result on
			b.a.b_2 observable = b.a.b_2.a(activity.selectedCategory.children)
				.a(activity.a(com.trello.rxlifecycle2.a.a_2.DESTROY))
				.b(b.a.h.a_2.b())
				.a(b.a.a.b.a_2.a())
				.a((e<StoreCategory>) CategoryActivity::isSelected);
			e predicate = b.a.e.b.a_2.b();
			b.a.e.b.b_2.a(predicate, "predicate is null");
			b.a.g.a_2.a(new b.a.e.e.a.b_2(observable, predicate))
				.a(result -> activity.onCategorySelected(categories, (Boolean) result));
		}
	}
}
