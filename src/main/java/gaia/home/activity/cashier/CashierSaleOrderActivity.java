/*
 * Shows sale orders in three pager tabs titled 待收款, 已收款 and 已取消, whose pages come from
 * SaleOrderPagerAdapter built with that title list. Each tab gets a custom BaseTipsHolder view.
 * Only the first tab has a count badge: it starts from RemindNumRes.data() at creation and is
 * updated by RemindNumRes bus events on the main thread while the activity is registered.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import gaia.home.response.RemindNumRes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.holder.BaseTipsHolder;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CashierSaleOrderActivity extends BaseActivity {
  private HashMap viewCache;
  /**
   * Badge holder of the first tab, and the only holder kept, since only that tab's count changes.
   */
  private BaseTipsHolder tipsHolder;

  @Override
  public final String getPageName() {
    return "销售订单";
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    EventBus.getDefault().register(this);
    setContentView(2131361885);
    android.support.constraint.a.a.h.b((Activity) this);
    UiUtils.setDebouncedClickListener((ImageView) this.findViewCached(R.id.back), 0L, new CashierSaleOrderFinishAction(this), 1);
    ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText((CharSequence)"销售订单");
    ArrayList arrayList = c.a.f.a(new CharSequence[]{"待收款", "已收款", "已取消"});
    ((ViewPager) this.findViewCached(R.id.viewPager)).setAdapter((PagerAdapter)new SaleOrderPagerAdapter(this, arrayList, this.getSupportFragmentManager()));
    ((ViewPager) this.findViewCached(R.id.viewPager)).setOffscreenPageLimit(arrayList.size());
    ((TabLayout) this.findViewCached(R.id.tabLayout)).setupWithViewPager((ViewPager) this.findViewCached(R.id.viewPager));
    RemindNumRes remindNumRes = RemindNumRes.data();
    // Visibility 8 is View.GONE and 0 is View.VISIBLE. A count of 0 or less hides the badge, and a
    // count of 5 shows it.
    this.tipsHolder = new BaseTipsHolder((Context)this.current, null).setTitle((CharSequence)arrayList.get(0)).setTips(remindNumRes.waitSalePayNum, remindNumRes.waitSalePayNum <= 0 ? 8 : 0);
    TabLayout.Tab firstTab = ((TabLayout) this.findViewCached(R.id.tabLayout)).getTabAt(0);
    BaseTipsHolder baseTipsHolder = this.tipsHolder;
    firstTab.setCustomView(baseTipsHolder.itemView);
    TabLayout.Tab secondTab = ((TabLayout) this.findViewCached(R.id.tabLayout)).getTabAt(1);
    CharSequence secondTitle = (CharSequence)arrayList.get(1);
    // The second and third tabs always hide their badge, with a count of 0.
    BaseTipsHolder baseTipsHolder2 = new BaseTipsHolder((Context)this.current, null).setTitle(secondTitle).setTips(0, 8);
    secondTab.setCustomView(baseTipsHolder2.itemView);
    TabLayout.Tab thirdTab = ((TabLayout) this.findViewCached(R.id.tabLayout)).getTabAt(2);
    CharSequence thirdTitle = (CharSequence)arrayList.get(2);
    BaseTipsHolder baseTipsHolder3 = new BaseTipsHolder((Context)this.current, null).setTitle(thirdTitle).setTips(0, 8);
    thirdTab.setCustomView(baseTipsHolder3.itemView);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refresh(RemindNumRes remindNumRes) {
    BaseTipsHolder baseTipsHolder = this.tipsHolder;
    // The null check covers an event that arrives before onCreate has built the holder.
    if (baseTipsHolder != null) {
      baseTipsHolder.setTips(remindNumRes.waitSalePayNum, remindNumRes.waitSalePayNum <= 0 ? 8 : 0);
    }
  }

  /**
   * Caches found views by id; a null result is not treated as a hit and is looked up again on the
   * next call.
   */
  private View findViewCached(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }
    return view;
  }
}
