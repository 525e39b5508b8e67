/*
 * Callback that removes a received category from the sub adapter's list and reloads the activity
 * with what remains.
 */
package gaia.home.activity.entry;

import b.a.d.c_2;

import gaia.home.bean.StoreCategory;

final class RemoveCategoryListener implements c_2 {
	private final StepThreeActivity.SubAdapter adapter;

	RemoveCategoryListener(StepThreeActivity.SubAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(Object o) {
		StoreCategory category = (StoreCategory) o;
		StepThreeActivity.SubAdapter adapter = this.adapter;
		// indexOf and remove both use equals. A category absent from the list leaves everything
		// unchanged, and a present one has only its first equal entry removed.
		if (adapter.categories.indexOf(category) != -1) {
			adapter.categories.remove(category);
			adapter.activity.loadCategories(adapter.categories);
		}
	}
}
