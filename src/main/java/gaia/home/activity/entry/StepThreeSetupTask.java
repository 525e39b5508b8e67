/*
 * Runnable that builds the step-three list by adding three sub-adapters to a DelegateAdapter: a
 * tip row, an empty-state view and the category sub adapter. It then attaches LoadDataListener to
 * the pull-to-refresh layout. The assignments to listAdapter, stateView and subAdapter happen
 * here, so callbacks that use those fields, such as CategoryListLoadedListener and the request
 * classes, need this to run first.
 */
package gaia.home.activity.entry;

import gaia.home.adapter.TextTipAdapter;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

final class StepThreeSetupTask implements Runnable {
	private final com.alibaba.android.vlayout.DelegateAdapter adapter;
	private final StepThreeActivity activity;

	StepThreeSetupTask(StepThreeActivity activity, com.alibaba.android.vlayout.DelegateAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void run() {
		StepThreeActivity activity = this.activity;
		com.alibaba.android.vlayout.DelegateAdapter adapter = this.adapter;
		// DelegateAdapter shows sub-adapters in the order they are added, so the tip row comes
		// first, then the empty state, then the categories.
		adapter.addAdapter(activity.listAdapter = new TextTipAdapter()
			.withText("添加需求")
			.setClickListener(new AddDemandListener(activity)));
		// The empty-state text is one styled sequence: an image, blank lines, then two message
		// lines with their own text sizes.
		adapter.addAdapter(activity.stateView = new EmptyAdapter(true)
			.setImageRes(DisplayUtils.getDimenPixelSize(2131099801))
			.setEmptyText(KeyboardResizer.from(" ")
				.appendImage(android.support.constraint.a.a.h.a(2131165353, new float[0]))
				.append("\n")
				.append("\n")
				.append("未添加商品需求")
				.textSize((float) DisplayUtils.getInteger2(2131296266))
				.textColor(DisplayUtils.getColor(2131034172))
				.append("\n")
				.append("请点下方“添加需求”添加你需要的商品~")
				.textSize((float) DisplayUtils.getInteger2(2131296265))
				.build())
			.setSize(DisplayUtils.getDimenPixelSize(2131099803), 1f));
		// SubAdapter is an inner class created against this activity, so it holds that activity.
		adapter.addAdapter(activity.subAdapter = activity.new SubAdapter());
		DisplayHelper.attachWithListener(activity.mPtrLayout, new LoadDataListener(activity));
	}
}
