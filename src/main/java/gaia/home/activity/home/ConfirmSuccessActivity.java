/*
 * Shows the page displayed after a stock confirmation is submitted: a title, back controls wired
 * with throttled click listeners, and a vertical list filled by SuccessListAdapter. cancelBack is
 * made visible and given the shared SuccessActionCallback.INSTANCE. mCashierBack gets a
 * FinishSuccessCallback built with this activity.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

public class ConfirmSuccessActivity extends BaseActivity {
	@BindView(2131230766) ImageView cancelBack;
	@BindView(2131230766) ImageView mCashierBack;
	@BindView(2131230943) TabLayout mCashierTabLayout;
	@BindView(R.id.title) TextView mCashierTitle;
	@BindView(2131231005) RecyclerView mRecyclerView;
	@BindView(2131231001) PtrLayout mPtrLayout;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		ButterKnife.bind(this);
		h.b(this);
		mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishSuccessCallback(this)));
		mCashierTitle.setText("提交成功");
		cancelBack.setVisibility(View.VISIBLE);
		cancelBack.setOnClickListener(new ThrottledClickListener().setCallback(SuccessActionCallback.INSTANCE));

		// A LinearLayoutManager with default settings places the items vertically, one per row.
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(new SuccessListAdapter(this));
	}

	/**
	 * Static and package-visible, so it needs no instance; it only passes HomeActivity's class
	 * name to finishAllExcept.
	 */
	static final void navigateToHome() {
		finishAllExcept(HomeActivity.class.getName());
	}

	@Override public final String getPageName() {
		return "确认进货提交成功";
	}
}
