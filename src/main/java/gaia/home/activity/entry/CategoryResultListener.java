/*
 * Handles the categories picked on the category screen. On the first pick, with nothing selected
 * yet, the first entry is flagged, made the selection, and both list adapters are refreshed. Later
 * picks check on a background thread whether any child of the current selection is flagged as
 * selected, then hand the picked array and that boolean to selectCategory on the main thread.
 */
package gaia.home.activity.entry;

import b.a.d.e;

import gaia.home.bean.StoreCategory;
import gaia.util.Callback;

final class CategoryResultListener implements Callback {
	private final CategoryActivity activity;

	CategoryResultListener(CategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Object[] arguments) {
		CategoryActivity activity = this.activity;
		// The array itself must be a StoreCategory[] at runtime, or this cast throws
		// ClassCastException.
		StoreCategory[] categories = (StoreCategory[]) arguments;
		if (activity.selectedCategory == null) {
			// An empty array throws ArrayIndexOutOfBoundsException here.
			categories[0].has = true;
			activity.selectedCategory = categories[0];
			// Hands the level-one adapter its own current items so its rows are set again after
			// the flag change.
			activity.level1Adapter.setItems(activity.level1Adapter.items);
			activity.level2Adapter.setItems(activity.selectedCategory.children);
		} else {
			// filter the children of the selected category off the main thread and pass the boolean result on
			io.reactivex.Flowable observable = io.reactivex.Flowable.fromIterable(activity.selectedCategory.children)
				.compose(activity.a(com.trello.rxlifecycle2.a.a_2.DESTROY))
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.filter((e<StoreCategory>) CategoryActivity::isSelected);
			// With an always-false predicate, the all check emits true only when the filtered
			// stream is empty. It emits false as soon as one child passes isSelected.
			io.reactivex.functions.Predicate predicate = io.reactivex.internal.functions.Functions.alwaysFalse();
			io.reactivex.internal.functions.ObjectHelper.requireNonNull(predicate, "predicate is null");
			io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.flowable.FlowableAllSingle(observable, predicate))
				.subscribe(result -> activity.selectCategory(categories, (Boolean) result));
		}
	}
}
