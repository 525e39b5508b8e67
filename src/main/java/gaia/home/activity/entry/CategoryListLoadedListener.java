/*
 * Receives a loaded category list and installs it in the step-three sub adapter.
 */
package gaia.home.activity.entry;

import b.a.d.c_2;

import java.util.List;

import gaia.home.bean.StoreCategory;

final class CategoryListLoadedListener implements c_2 {
	private final StepThreeActivity activity;

	CategoryListLoadedListener(StepThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object o) {
		StepThreeActivity activity = this.activity;
		// Unchecked cast: the object must be a List of StoreCategory, and it replaces the previous
		// list rather than being merged into it.
		activity.subAdapter.categories = (List<StoreCategory>) o;
		activity.subAdapter.notifyDataSetChanged();
		// Resets the tip row to the same label StepThreeSetupTask gives it.
		activity.listAdapter.updateText("添加需求");
	}
}
