/*
 * Shows pre-sale orders in four tabs (awaiting payment, awaiting delivery, completed, cancelled),
 * paged by SaleOrderPagerAdapter2 on a ViewPager linked to a TabLayout. Each tab gets a custom
 * BaseTipsHolder view. The first two tabs show red badges seeded from RemindNumRes.data(), and
 * their holders are kept in fields so that refresh can update them when a RemindNumRes event
 * arrives on the EventBus. The activity registers with the bus in onCreate and unregisters in
 * onDestroy.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.UiUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SaleOrderActivity extends BaseActivity {

    private BaseTipsHolder pendingPayTip, pendingDeliveryTip;
    private HashMap viewCache;

    /**
     * Calls findViewById only on a cache miss; an id that is not found is cached as null and
     * searched for again on the next call.
     */
    private View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public final String getPageName() {
        return "预售订单";
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131361885);
        EventBus.getDefault().register(this);
        h.b((Activity) this);
        UiUtils.setDebouncedClickListener((ImageView) this.findCachedView(R.id.back), 0L, new SaleOrderFinishAction(this), 1);
        ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText("预售订单");

        ArrayList<CharSequence> titles = CollectionsKt.arrayListOf(new CharSequence[]{"待收款", "待交付", "已完成", "已取消"});
        ((ViewPager) this.findCachedView(R.id.viewPager)).setAdapter(new SaleOrderPagerAdapter2(this, titles, this.getSupportFragmentManager()));
        ((ViewPager) this.findCachedView(R.id.viewPager)).setOffscreenPageLimit(titles.size());
        ((TabLayout) this.findCachedView(R.id.tabLayout)).setupWithViewPager((ViewPager) this.findCachedView(R.id.viewPager));

        RemindNumRes remindNum = RemindNumRes.data();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, a waitPresalePayNum of 3
        // shows "3", while 0 removes the badge from the layout entirely.
        this.pendingPayTip = new BaseTipsHolder((Context) this.current, null).setName((CharSequence) titles.get(0)).setRedBadge(remindNum.waitPresalePayNum, remindNum.waitPresalePayNum > 0 ? 0 : 8);
        TabLayout.Tab tab = ((TabLayout) this.findCachedView(R.id.tabLayout)).getTabAt(0);
        BaseTipsHolder payTip = this.pendingPayTip;
        tab.setCustomView(payTip.itemView);

        this.pendingDeliveryTip = new BaseTipsHolder((Context) this.current, null).setName((CharSequence) titles.get(1)).setRedBadge(remindNum.waitDeliveryNum, remindNum.waitDeliveryNum > 0 ? 0 : 8);

        tab = ((TabLayout) this.findCachedView(R.id.tabLayout)).getTabAt(1);
        BaseTipsHolder deliveryTip = this.pendingDeliveryTip;
        tab.setCustomView(deliveryTip.itemView);

        tab = ((TabLayout) this.findCachedView(R.id.tabLayout)).getTabAt(2);
        // The completed and cancelled tabs always get count 0 with GONE. Their holders are not
        // stored because refresh never updates them.
        tab.setCustomView((new BaseTipsHolder((Context) this.current, null)).setName((CharSequence) titles.get(2)).setRedBadge(0, 8).itemView);

        tab = ((TabLayout) this.findCachedView(R.id.tabLayout)).getTabAt(3);
        tab.setCustomView((new BaseTipsHolder((Context) this.current, null)).setName((CharSequence) titles.get(3)).setRedBadge(0, 8).itemView);
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();

        // After unregistering, later RemindNumRes posts no longer reach refresh, so it cannot
        // touch the tab views once the activity is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread whatever thread posts the event, since it changes views. The
     * null checks skip any holder that has not been created yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(RemindNumRes data) {
        int count;
        if (this.pendingPayTip != null) {
            BaseTipsHolder payTip = this.pendingPayTip;
            count = data.waitPresalePayNum;
            int visibility = data.waitPresalePayNum > 0 ? 0 : 8;
            payTip.setRedBadge(count, visibility);
        }

        if (this.pendingDeliveryTip != null) {
            BaseTipsHolder deliveryTip = this.pendingDeliveryTip;

            count = data.waitDeliveryNum;
            int visibility = data.waitDeliveryNum > 0 ? 0 : 8;
            deliveryTip.setRedBadge(count, visibility);
        }

    }
}
