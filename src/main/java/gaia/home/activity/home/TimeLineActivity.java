package gaia.home.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.ThrottledClickListener;

public class TimeLineActivity extends BaseActivity {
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

	DelegateAdapter adapter;
	LoadMore loadMoreHelper;
	/**
	 * Last page that loaded successfully. reloadFirstPage sets it to 0 before asking for page 1;
	 * loadPage leaves it unchanged.
	 */
	int page;
	String filter;

	// Lets the load-more listener request a page.
	static void requestPage(TimeLineActivity activity, Integer page) {
		activity.loadPage(page);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);

		ButterKnife.bind(this);
		android.support.constraint.a.a.h.b(this);
		title.setText("员工动态");
		back.setOnClickListener(new ThrottledClickListener().setCallback(view -> finish()));

		adapter = android.support.constraint.a.a.h.a(recyclerView, true);

		// The load-more helper is built once per screen and asks for pages through requestPage.
		this.loadMoreHelper = LoadMore.with(recyclerView, new TimeLineLoadMoreListener(this)).build();

		// Pull-to-refresh always restarts from page 1.
		DisplayHelper.attachWithListener(ptrLayout, args -> {
			this.reloadFirstPage();
		});
	}


	@Override
	public final String getPageName() {
		return "员工动态";
	}

	final void reloadFirstPage() {
		// The page is set to 0 before the request is sent, so a retry after a failed reload asks for
		// page 1 again.
		this.page = 0;
		this.loadPage(this.page + 1);
	}

	private void loadPage(Integer page) {
		ApiClient.sendRequest(new DynamicMessageListCallback(this, page));
	}

}
