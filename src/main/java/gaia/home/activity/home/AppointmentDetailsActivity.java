/*
 * Shows the appointment detail page. onCreate sets the layout, wires back and title, gets the
 * DelegateAdapter for the RecyclerView and attaches a pull-to-refresh listener built with this
 * activity. The static helpers each send one request through ApiClient: detail load, cancel, or
 * finish, with the order and product ids for the last two. Each request object is given the
 * activity, and getDelegateAdapter and getBaseActivity expose the adapter and current. Views are
 * found through a cache that is created on first use.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.umeng.message.lib.R;

import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.UiUtils;

import java.util.HashMap;

/**
 * 预约详情界面
 */
public final class AppointmentDetailsActivity extends BaseActivity {
	private DelegateAdapter delegateAdapter;
	/**
	 * Id-to-view map, created on the first findCachedView call.
	 */
	private HashMap<Integer, View> viewCache;

	public static final void loadDetails(AppointmentDetailsActivity activity) {
		ApiClient.sendRequest(new AppointmentDetailRequest(activity));
	}

	public static final void requestWithParams(AppointmentDetailsActivity activity, String orderId, String productId) {
		ApiClient.sendRequest(new CancelAppointmentRequest(activity, orderId, productId));
	}

	public static final BaseActivity getBaseActivity(AppointmentDetailsActivity activity) {
		return activity.current;
	}

	public static final void postWithParams(AppointmentDetailsActivity activity, String orderId, String productId) {
		ApiClient.sendRequest(new AppointmentFinishRequest(activity, orderId, productId));
	}

	/**
	 * Returns the cached view and calls findViewById only on a miss; a null result is stored too,
	 * but get then returns null again, so an id with no view is looked up on every call.
	 */
	public final View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View view = viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}
		return view;
	}

	@Override public final String getPageName() {
		return "预约详情";
	}

	public final DelegateAdapter getDelegateAdapter() {
		return delegateAdapter;
	}

	@Override protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361877);
		h.b(this);
		UiUtils.onThrottledClick((ImageView) findCachedView(R.id.back), 0L, new AppointmentDetailsFinishAction(this), 1);
		((TextView) findViewById(R.id.title)).setText("预约详情");
		// delegateAdapter is set only here, so getDelegateAdapter returns null if it is called
		// before onCreate.
		delegateAdapter = h.a((RecyclerView) findCachedView(R.id.recyclerView));
		DisplayHelper.attachWithListener((PtrLayout) findCachedView(R.id.ptrLayout), new AppointmentDetailsRefreshAction(this));
	}
}
