/*
 * Callback for a row in the step-three category list that flags the row's category and opens its
 * detail screen.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class CategoryClickListener implements Callback {
	private final StepThreeActivity.SubAdapter.Holder holder;

	CategoryClickListener(StepThreeActivity.SubAdapter.Holder holder) {
		this.holder = holder;
	}

	@Override
	public void accept(Object[] arguments) {
		StepThreeActivity.SubAdapter.Holder holder = this.holder;
		// The flag is set before the screen starts, so the category object handed over already
		// carries it.
		holder.category.has = true;
		CategoryInfoActivity.start(holder.subAdapter.activity.current, holder.category, holder.subAdapter.activity.storeId);
	}
}
