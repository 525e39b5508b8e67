/*
 * Shows the detail of one return. onCreate sets the title and a throttled back button, takes the
 * adapter for the recycler view and attaches pull-to-refresh through ApplyReturnRefreshListener.
 * loadDetail sends an ApplyReturnDetailCallback bound to this activity. The return id arrives as
 * an intent extra set by start.
 */
package gaia.after;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.store.base.BaseActivity;
import gaia.util.ThrottledClickListener;

public class ApplyReturnDetailActivity extends BaseActivity {

	@BindView(2131230943)
	TabLayout menu;
	@BindView(2131231001)
	PtrLayout ptrLayout;
	@BindView(2131231005)
	RecyclerView recyclerView;
	@BindView(2131230766)
	ImageView back;
	@BindView(2131230794)
	ImageView cancelBack;
	@BindView(R.id.title)
	TextView title;
	/**
	 * Package-visible adapter set in onCreate for the detail rows.
	 */
	DelegateAdapter layoutHelper;

	/**
	 * The id is stored under the "id" key as a Serializable Long. A null id is passed along as is.
	 */
	public static void start(Context context, Long id) {
		Bundle args = new Bundle();
		args.putSerializable("id", id);
		h.a(context, ApplyReturnDetailActivity.class, args);
	}

	@Override
	public final String getPageName() {
		return "退货详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		ButterKnife.bind(this);
		h.b(this);

		title.setText("退货详情");
		back.setOnClickListener(new ThrottledClickListener().setCallback(new ApplyReturnCloseListener(this)));

		layoutHelper = h.a(recyclerView, true);
		DisplayHelper.attachWithListener(ptrLayout, new ApplyReturnRefreshListener(this));
	}

	/**
	 * The callback receives only this activity, so any id or views it needs come from the
	 * activity.
	 */
	final void loadDetail() {
		ApiClient.request(new ApplyReturnDetailCallback(this));
	}
}
