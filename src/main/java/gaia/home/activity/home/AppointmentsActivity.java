/*
 * Shows appointment records as three ViewPager pages, waiting, done and cancelled, linked to a
 * TabLayout whose tabs each get a custom title view with a badge. Only the waiting tab's holder is
 * kept: it starts from RemindNumRes.data() and is updated by refresh, an EventBus subscriber that
 * runs on the main thread. onCreate registers with EventBus and onDestroy unregisters, so refresh
 * is delivered only between those two calls.
 */
package gaia.home.activity.home;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.lib.R;

import gaia.home.response.RemindNumRes;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.UiUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约记录首页
 */
public final class AppointmentsActivity extends BaseActivity {
	private BaseTipsHolder waitTipsHolder;
	private HashMap<Integer, View> viewCache;

	/**
	 * findViewById runs only when the cache has no non-null view for the id.
	 */
	private View findCachedView(int id) {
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
		return "预约记录";
	}

	@Override protected final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131361885);
		EventBus.getDefault().register(this);
		h.b(this);
		UiUtils.onThrottledClick((ImageView) findCachedView(R.id.back), 0L, new FinishAppointmentsAction(this), 1);
		((TextView) findViewById(R.id.title)).setText("预约记录");
		String[] titles = {"待体验", "已体验", "已取消"};
		((ViewPager) findCachedView(R.id.viewPager)).setAdapter(new AppointmentsPagerAdapter(this, titles, getSupportFragmentManager()));
		((ViewPager) findCachedView(R.id.viewPager)).setOffscreenPageLimit(titles.length);
		((TabLayout) findCachedView(R.id.tabLayout)).setupWithViewPager((ViewPager) findCachedView(R.id.viewPager));
		RemindNumRes res = RemindNumRes.data();
		waitTipsHolder = new BaseTipsHolder(current, null).setName(titles[0])
			.setRedBadge(res.waitExperienceNum, res.waitExperienceNum > 0 ? 0 : 8);
		TabLayout.Tab waitTab = ((TabLayout) findCachedView(R.id.tabLayout)).getTabAt(0);
		waitTab.setCustomView(waitTipsHolder.itemView);
		TabLayout.Tab doneTab = ((TabLayout) findCachedView(R.id.tabLayout)).getTabAt(1);
		// The done and cancelled badges start hidden with 0, and nothing shown here updates them
		// later.
		doneTab.setCustomView(new BaseTipsHolder(current, null).setName(titles[1]).setRedBadge(0, 8).itemView);
		TabLayout.Tab cancelledTab = ((TabLayout) findCachedView(R.id.tabLayout)).getTabAt(2);
		cancelledTab.setCustomView(new BaseTipsHolder(current, null).setName(titles[2]).setRedBadge(0, 8).itemView);
	}

	@Override protected final void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void refresh(RemindNumRes data) {
		// The holder is assigned after register in onCreate, so this check covers an event
		// delivered before that point.
		if (waitTipsHolder != null) {
			waitTipsHolder.setRedBadge(data.waitExperienceNum, data.waitExperienceNum > 0 ? 0 : 8);
		}
	}
}
