/*
 * Shows the pre-sale basket. Each onResume, and each bus event carrying SaleAdapter's class name,
 * reloads basket rows from the local store with queryDb("2"). A non-empty list goes to
 * CashierListRequest. A null or empty list resets the recycler to an empty placeholder, disables
 * the confirm button and shows a zero total. The single tab is wired to OpenPreSaleSearchAction,
 * the VIP row to LoadVipAction and the confirm button to PreSaleHomeRefreshAction, while vip and
 * saleAdapter are written only through the static setters.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;

import gaia.home.adapter.SaleAdapter;
import gaia.home.bean.SaleData;
import gaia.home.bean.VIPBean;
import gaia.store.R;
import gaia.store.adapter.EmptyAdapter;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.util.KeyboardResizer;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PreSaleHomeActivity extends BaseActivity {
  /**
   * Last result of queryDb; it may be null, which loadSaleList treats like an empty list.
   */
  private List<SaleData> saleList;
  /**
   * Starts null and is written only through setVip$p.
   */
  private VIPBean vip;
  private DelegateAdapter adapter;
  /**
   * Starts null and is written only through setSaleAdapter$p.
   */
  private SaleAdapter saleAdapter;
  private HashMap viewCache;

  @Override
  public final String getPageName() {
    return "预售篮";
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(2131361833);
    EventBus.getDefault().register(this);
    android.support.constraint.a.a.h.b((Activity) this);
    UiUtils.setDebouncedClickListener((ImageView) this.findViewCached(R.id.back), 0L, new FinishPreSaleHomeAction(this), 1);
    ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText((CharSequence)"预售篮");
    ((TabLayout) this.findViewCached(R.id.menu)).setTabTextColors(UiUtils.getColor(2131034167), UiUtils.getColor(2131034167));
    TabLayout tabLayout = (TabLayout) this.findViewCached(R.id.menu);
    TabLayout tabLayout2 = (TabLayout) this.findViewCached(R.id.menu);
    // Adds a single tab, "添加"; selecting it is handled by OpenPreSaleSearchAction below.
    tabLayout.addTab(tabLayout2.newTab().setText((CharSequence)"添加"));
    UiUtils.addOnTabSelectedListener((TabLayout) this.findViewCached(R.id.menu), false, new OpenPreSaleSearchAction(this), 1);
    this.adapter = android.support.constraint.a.a.h.a((RecyclerView) this.findViewCached(R.id.recyclerView));
    UiUtils.setDebouncedClickListener((ConstraintLayout) this.findViewCached(R.id.cl_vip), 0L, new LoadVipAction(this), 1);
    UiUtils.setDebouncedClickListener((TextView) this.findViewCached(R.id.confirm), 0L, new PreSaleHomeRefreshAction(this), 1);
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  protected final void onResume() {
    super.onResume();
    // Reloading on every resume picks up basket changes made while this screen was hidden.
    this.loadSaleList();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refresh(String name) {
    // A plain String event is matched against SaleAdapter's fully qualified class name; any other
    // string is ignored.
    if (Intrinsics.areEqual((Object)name, (Object)SaleAdapter.class.getName())) {
      this.loadSaleList();
    }
  }

  private final void loadSaleList() {
    // The store is queried on every call, so the list reflects it at that moment.
    this.saleList = SaleData.Companion.queryDb("2");
    JSON.toJSONString(this.saleList);
    if (this.saleList != null) {
      List<SaleData> list = this.saleList;
      // On this path the method returns without touching the adapter, the confirm button or the
      // total; the request is given the list.
      if (!list.isEmpty()) {
        List<SaleData> list2 = this.saleList;
        RequestCallback requestCallback = new CashierListRequest(this, list2);
        ApiClient.sendRequest(requestCallback);
        return;
      }
    }
    // Clearing first means repeated calls, such as one per resume, do not stack placeholders on
    // top of old rows.
    DelegateAdapter clearAdapter = this.adapter;
    if (clearAdapter != null) {
      clearAdapter.clear();
    }
    DelegateAdapter notifyAdapter = this.adapter;
    // Each step re-reads the field and is skipped quietly when the adapter has not been created.
    if (notifyAdapter != null) {
      notifyAdapter.notifyDataSetChanged();
    }
    DelegateAdapter emptyTarget = this.adapter;
    if (emptyTarget != null) {
      // Empty placeholder shown when the pre-sale basket has no goods
      EmptyAdapter emptyAdapter = new EmptyAdapter(true)
          .setText(KeyboardResizer.from((CharSequence)" ")
              .setImage(android.support.constraint.a.a.h.a(2131165351, new float[0]))
              .append((CharSequence)"\n\n预售篮没有商品")
              .setSize((float)UiUtils.getInteger(2131296266))
              .setColor(UiUtils.getColor(2131034172))
              .append((CharSequence)"\n请添加顾客商品")
              .setSize((float)UiUtils.getInteger(2131296265))
              .setColor(UiUtils.getColor(2131034176))
              .build())
          .setLineSpacing(UiUtils.getDimension(2131099803), 1.0f)
          .setPadding((int)UiUtils.getDimension(2131099806));
      // The placeholder is marked empty and then added as the only remaining sub-adapter.
      emptyAdapter.showEmpty();
      emptyTarget.addAdapter(emptyAdapter);
    }
    TextView textView = (TextView)this.findViewCached(R.id.confirm);
    // With nothing in the basket, the confirm button is disabled and the total is reset to ¥0.00.
    textView.setEnabled(false);
    TextView textView2 = (TextView)this.findViewCached(R.id.actualPrice);
    CharSequence charSequence = KeyboardResizer.from((CharSequence)"合计：¥0.00").setColor(DisplayUtils.getColor(2131034172)).setSize((float)DisplayUtils.getInteger(2131296266)).build();
    textView2.setText(charSequence);
  }

  /**
   * Sends the pre-sale save request; PreSaleSaveRequest receives only the activity.
   */
  public static final void sendPreSaleSave(PreSaleHomeActivity preSaleHomeActivity) {
    RequestCallback requestCallback = new PreSaleSaveRequest(preSaleHomeActivity);
    ApiClient.sendRequest(requestCallback);
  }

  /**
   * Lets other classes trigger the same reload as onResume.
   */
  public static final void reloadSaleList(PreSaleHomeActivity preSaleHomeActivity) {
    preSaleHomeActivity.loadSaleList();
  }

  public static final BaseActivity getCurrent$p(PreSaleHomeActivity preSaleHomeActivity) {
    return preSaleHomeActivity.current;
  }

  public static final DelegateAdapter getAdapter$p(PreSaleHomeActivity preSaleHomeActivity) {
    return preSaleHomeActivity.adapter;
  }

  public static final SaleAdapter getSaleAdapter$p(PreSaleHomeActivity preSaleHomeActivity) {
    return preSaleHomeActivity.saleAdapter;
  }

  public static final void setSaleAdapter$p(PreSaleHomeActivity preSaleHomeActivity, SaleAdapter saleAdapter) {
    preSaleHomeActivity.saleAdapter = saleAdapter;
  }

  public static final VIPBean getVip$p(PreSaleHomeActivity preSaleHomeActivity) {
    return preSaleHomeActivity.vip;
  }

  public static final void setVip$p(PreSaleHomeActivity preSaleHomeActivity, VIPBean vipBean) {
    preSaleHomeActivity.vip = vipBean;
  }

  /**
   * Lazy id-to-view cache; a missing view is stored as null and looked up again next time.
   */
  public final View findViewCached(int viewId) {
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
