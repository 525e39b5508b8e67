/*
 * Callback that copies price and attribute data from a source category onto a received category,
 * then refreshes that category's row.
 */
package gaia.home.activity.entry;

import b.a.d.c_2;

import gaia.home.bean.StoreCategory;

final class CategoryUpdateListener implements c_2 {
	private final StepThreeActivity.SubAdapter adapter;
	private final StoreCategory source;

	CategoryUpdateListener(StepThreeActivity.SubAdapter adapter, StoreCategory source) {
		this.adapter = adapter;
		this.source = source;
	}

	@Override
	public void a(Object o) {
		StepThreeActivity.SubAdapter adapter = this.adapter;
		StoreCategory source = this.source;
		// The received object, not the matching list entry, gets the copied fields.
		StoreCategory category = (StoreCategory) o;
		category.lowPrice = source.lowPrice;
		category.highPrice = source.highPrice;
		category.attributeResps = source.attributes;
		// indexOf compares by equals. The row refreshed is the first list entry equal to the
		// received category, and -1 means no row changes.
		int index = adapter.categories.indexOf(category);
		if (index != -1) {
			adapter.notifyItemRangeChanged(index, 1);
		}
	}
}
