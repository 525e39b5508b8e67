/*
 * Store settings screen that binds its views and then lists three tappable rows in a
 * DelegateAdapter. Each row opens one of the three entry step screens for the current account's
 * storeId, with the remaining flags all passed as false.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.activity.entry.StepOneActivity;
import gaia.home.activity.entry.StepThreeActivity;
import gaia.home.activity.entry.StepTwoActivity;
import gaia.home.adapter.ImageTextAdapter;
import gaia.home.bean.AccountInfo;
import gaia.store.base.BaseActivity;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.ThrottledClickListener;

public class StoreSettingActivity extends BaseActivity {
	@BindView(com.umeng.message.lib.R.id.back)
	ImageView back;
	@BindView(com.umeng.message.lib.R.id.cancelBack)
	ImageView cancelBack;
	@BindView(com.umeng.message.lib.R.id.title)
	TextView title;
	@BindView(com.umeng.message.lib.R.id.menu)
	TabLayout menu;
	@BindView(com.umeng.message.lib.R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(com.umeng.message.lib.R.id.ptrLayout)
	PtrLayout ptrLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		// Binding must follow setContentView so the annotated fields find their views, and must
		// come before back and title are used below.
		ButterKnife.bind(this);
		android.support.constraint.a.a.h.b(this);

		// The back button closes the screen by calling finish.
		back.setOnClickListener(new ThrottledClickListener().setCallback(view -> finish()));
		title.setText("店铺设置");

		final DelegateAdapter adapter = android.support.constraint.a.a.h.a(recyclerView, true);

		// The rows appear in the order they are added. Each uses the same row-height resource and
		// zero text padding, and each tap calls its matching open method.
		adapter.addAdapter(new ImageTextAdapter().setText("店铺信息").setRowHeight(DisplayUtils.getDimenPixelSize(2131099825)).setTextPadding(0).setOnClickListener(view -> openStepOne()));
		adapter.addAdapter(new ImageTextAdapter().setText("认证资料").setRowHeight(DisplayUtils.getDimenPixelSize(2131099825)).setTextPadding(0).setOnClickListener(view -> openStepTwo()));
		adapter.addAdapter(new ImageTextAdapter().setText("需求设置").setRowHeight(DisplayUtils.getDimenPixelSize(2131099825)).setTextPadding(0).setOnClickListener(view -> openStepThree()));
	}

	/**
	 * storeId is read when the row is tapped, not when the screen is created, so the account value
	 * current at that moment is used.
	 */
	final void openStepOne() {
		StepOneActivity.start(current, AccountInfo.accountInfo().storeId, false);
	}

	final void openStepTwo() {
		StepTwoActivity.start(current, AccountInfo.accountInfo().storeId, false, false);
	}

	final void openStepThree() {
		StepThreeActivity.start(current, AccountInfo.accountInfo().storeId, false, false);
	}

	@Override
	public final String getPageName() {
		return "店铺设置";
	}

}
