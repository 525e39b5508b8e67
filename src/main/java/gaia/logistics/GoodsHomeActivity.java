/*
 * Hosts a tabbed pager of order lists in one of two modes picked by a boolean extra: receipt mode
 * shows four fixed statuses, otherwise every OrderStatus value gets a tab. Tabs carry custom views
 * with red count badges seeded from RemindNumRes.data(). The holders for counted tabs are kept in
 * fields so that EventBus events can later update their badges or switch the visible page.
 * Registration with EventBus in onCreate is paired with unregistration in onDestroy.
 */
package gaia.logistics;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import gaia.home.response.RemindNumRes;
import gaia.logistics.bean.GoodHomeIndex;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.ThrottledClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsHomeActivity extends BaseActivity {
    /**
     * Badge holders. Only the two that match the current mode are assigned in onCreate; the rest
     * stay null, which refresh checks for.
     */
    private BaseTipsHolder receivedTips;
    private BaseTipsHolder transferReceivedTips;
    private BaseTipsHolder transferWaitSendTips;
    private BaseTipsHolder waitReceivedTips;
    @BindView(2131230766)
    ImageView mCashierBack;
    @BindView(com.umeng.message.lib.R.id.title)
    TextView mCashierTitle;
    @BindView(2131231091)
    TabLayout mTabLayout;
    @BindView(2131231145)
    ViewPager mViewPager;

    /**
     * The flag is stored under "isReceipt", the same key onCreate reads, and defaults to false
     * when it is missing.
     */
    public static void start(Context context, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isReceipt", z);
        h.a(context, GoodsHomeActivity.class, bundle);
    }

    public static void launch(Context context, boolean isReceipt) {
        start(context, isReceipt);
    }

    @Override
    public final String getPageName() {
        // Returns whichever title onCreate set, so the page name follows the mode.
        return this.mCashierTitle.getText().toString();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        OrderStatus[] values;
        super.onCreate(bundle);
        setContentView(2131361885);
        h.b(this);
        // Registering here delivers events posted while this activity lives to the refresh
        // methods. onDestroy undoes it, so the bus holds no reference after destruction.
        EventBus.getDefault().register(this);
        boolean booleanExtra = getIntent().getBooleanExtra("isReceipt", false);
        if (booleanExtra) {
            values = new OrderStatus[]{OrderStatus.READY_RECEIVE, OrderStatus.WAIT_CHECK, OrderStatus.HAS_FINISH, OrderStatus.HAS_CANCEL};
        } else {
            // Transfer mode relies on OrderStatus having at least five values, since tabs 0 to 4
            // are indexed below.
            values = OrderStatus.values();
        }
        this.mCashierBack.setOnClickListener(new ThrottledClickListener().setCallback(new FinishGoodsHomeListener(this)));
        this.mCashierTitle.setText(booleanExtra ? "收货" : "调货");
        this.mViewPager.setAdapter(new GoodsHomePagerAdapter(this, getSupportFragmentManager(), values, booleanExtra));
        // The offscreen limit equals the page count, so every page is kept alive once created
        // instead of being rebuilt on swipes.
        this.mViewPager.setOffscreenPageLimit(this.mViewPager.getAdapter().getCount());
        this.mTabLayout.setupWithViewPager(this.mViewPager);
        RemindNumRes data = RemindNumRes.data();
        // Each tab gets a custom view; the badge is shown only for a positive count.
        if (booleanExtra) {
            this.mTabLayout.getTabAt(0).setCustomView((this.waitReceivedTips = new BaseTipsHolder(this.current, null).setName(values[0].label).setRedBadge(data.waitReceivedNum, data.waitReceivedNum > 0 ? 0 : 8)).itemView);
            this.mTabLayout.getTabAt(1).setCustomView((this.receivedTips = new BaseTipsHolder(this.current, null).setName(values[1].label).setRedBadge(data.receivedNum, data.receivedNum > 0 ? 0 : 8)).itemView);
            this.mTabLayout.getTabAt(2).setCustomView(new BaseTipsHolder(this.current, null).setRedBadge(0, 8).setName(values[2].label).itemView);
            this.mTabLayout.getTabAt(3).setCustomView(new BaseTipsHolder(this.current, null).setRedBadge(0, 8).setName(values[3].label).itemView);
            return;
        }
        // In transfer mode badges are seeded only for the first and third tabs; the others get
        // setRedBadge(0, 8). For example, a transferReceivedNum of 3 gives setRedBadge(3, 0) on
        // tab 2, while tab 1's badge stays gone.
        this.mTabLayout.getTabAt(0).setCustomView((this.transferWaitSendTips = new BaseTipsHolder(this.current, null).setName(values[0].label).setRedBadge(data.transferWaitSendNum, data.transferWaitSendNum > 0 ? 0 : 8)).itemView);
        this.mTabLayout.getTabAt(1).setCustomView(new BaseTipsHolder(this.current, null).setRedBadge(0, 8).setName(values[1].label).itemView);
        this.mTabLayout.getTabAt(2).setCustomView((this.transferReceivedTips = new BaseTipsHolder(this.current, null).setName(values[2].label).setRedBadge(data.transferReceivedNum, data.transferReceivedNum > 0 ? 0 : 8)).itemView);
        this.mTabLayout.getTabAt(3).setCustomView(new BaseTipsHolder(this.current, null).setRedBadge(0, 8).setName(values[3].label).itemView);
        this.mTabLayout.getTabAt(4).setCustomView(new BaseTipsHolder(this.current, null).setRedBadge(0, 8).setName(values[4].label).itemView);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RemindNumRes remindNumRes) {
        // Only non-null holders are touched, so a receipt-mode screen ignores the transfer counts
        // in the same event, and vice versa.
        if (this.transferReceivedTips != null) {
            this.transferReceivedTips.setRedBadge(remindNumRes.transferReceivedNum, remindNumRes.transferReceivedNum > 0 ? 0 : 8);
        }
        if (this.transferWaitSendTips != null) {
            this.transferWaitSendTips.setRedBadge(remindNumRes.transferWaitSendNum, remindNumRes.transferWaitSendNum > 0 ? 0 : 8);
        }
        if (this.receivedTips != null) {
            this.receivedTips.setRedBadge(remindNumRes.receivedNum, remindNumRes.receivedNum > 0 ? 0 : 8);
        }
        if (this.waitReceivedTips != null) {
            this.waitReceivedTips.setRedBadge(remindNumRes.waitReceivedNum, remindNumRes.waitReceivedNum > 0 ? 0 : 8);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(GoodHomeIndex goodHomeIndex) {
        // Jumps straight to the page index carried by the event, without the smooth-scroll
        // animation.
        this.mViewPager.setCurrentItem(goodHomeIndex.index, false);
    }
}
