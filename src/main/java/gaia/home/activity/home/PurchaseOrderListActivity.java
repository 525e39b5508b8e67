/*
 * Tabbed list of purchase orders: a ViewPager backed by PurchaseOrderPagerAdapter is linked to a
 * TabLayout, and the first four tabs get custom views labeled from OrderStatus in declaration
 * order. The activity is registered with EventBus between onCreate and onDestroy, and a
 * PurchaseRefresh event switches the pager to page 1.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.bean.PurchaseRefresh;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.ThrottledClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseOrderListActivity extends BaseActivity {
    @BindView(2131230766)
    ImageView mBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mTitle;
    @BindView(2131231091)
    TabLayout tabLayout;
    @BindView(2131231145)
    ViewPager mViewPager;

    @Override
    public final String getPageName() {
        return "进货单列表";
    }

    public static void start(Context context) {
        android.support.constraint.a.a.h.a(context, PurchaseOrderListActivity.class, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131361885);
        android.support.constraint.a.a.h.b(this);
        this.mBack.setOnClickListener(new ThrottledClickListener().setCallback(new PurchaseOrderFinishCallback(this)));
        this.mTitle.setText("进货单列表");
        // Keeps up to four pages on each side of the current one alive, so switching among the
        // tabs does not recreate their fragments.
        this.mViewPager.setOffscreenPageLimit(4);
        this.mViewPager.setAdapter(new PurchaseOrderPagerAdapter(this, getSupportFragmentManager()));
        // false turns off autoRefresh, so the tabs are built once here and are not rebuilt when
        // the adapter changes, which would drop the custom views set below.
        this.tabLayout.setupWithViewPager(this.mViewPager, false);
        // getTabAt(0) through getTabAt(3) need the pager adapter to give at least four pages; with
        // fewer, getTabAt returns null and setCustomView throws. Labels come from values() by
        // position, not by code.
        this.tabLayout.getTabAt(0).setCustomView(new BaseTipsHolder(this.current, null).setName(OrderStatus.values()[0].label).setRedBadge(0, 8).itemView);
        this.tabLayout.getTabAt(1).setCustomView(new BaseTipsHolder(this.current, null).setName(OrderStatus.values()[1].label).setRedBadge(0, 8).itemView);
        this.tabLayout.getTabAt(2).setCustomView(new BaseTipsHolder(this.current, null).setName(OrderStatus.values()[2].label).setRedBadge(0, 8).itemView);
        this.tabLayout.getTabAt(3).setCustomView(new BaseTipsHolder(this.current, null).setName(OrderStatus.values()[3].label).setRedBadge(0, 8).itemView);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no refresh reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PurchaseRefresh purchaseRefresh) {
        // Index 1 is the tab labeled with OrderStatus.values()[1], 进行中.
        this.mViewPager.setCurrentItem(1);
    }

    /**
     * Declaration order, not code, sets the tab order: values()[3] is CANCEL, whose code is 2,
     * while HAVING at index 1 has code 3.
     */
    public enum OrderStatus {
        WAIT(1, "待确认"),
        HAVING(3, "进行中"),
        DONE(4, "已完成"),
        CANCEL(2, "已取消");

        public int code;
        public String label;

        OrderStatus(int i, String str) {
            this.code = i;
            this.label = str;
        }
    }
}
