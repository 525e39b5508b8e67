/*
 * Shows the detail of one sale order as rows in a recycler list. Each load sends a
 * SaleOrderDetailCallback, triggered from the pull-to-refresh callback ReloadSaleOrderAction, from
 * onRestart and from WalletRefresh events. Callbacks fill the shared adapter and can append
 * discount rows through addDiscountRow. The index field starts from the intent, is overwritten by
 * WalletRefresh events and by markProcessed, and is exposed through getIndex.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.adapter.TextRowAdapter;
import gaia.home.response.CashierSaleOrderDetailRes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.UiUtils;
import gaia.wallet.bean.WalletRefresh;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CashierSaleOrderDetailActivity extends BaseActivity {
  /**
   * -1 when unset; it is read from the "index" extra, then set to 3 on a WalletRefresh and to 2 by
   * markProcessed.
   */
  private int index = -1;
  private HashMap viewCache;
  private DelegateAdapter adapter;

  @Override
  public final String getPageName() {
    return "销售订单详情";
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    EventBus.getDefault().register(this);
    setContentView(2131361877);
    android.support.constraint.a.a.h.b((Activity) this);
    UiUtils.setDebouncedClickListener((ImageView) this.findViewCached(R.id.back), 0L, new FinishSaleOrderDetailAction(this), 1);
    this.index = this.getIntent().getIntExtra("index", -1);
    ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText((CharSequence)"销售订单详情");
    this.adapter = android.support.constraint.a.a.h.a((RecyclerView) this.findViewCached(R.id.recyclerView));
    DisplayHelper.attachWithCallback((PtrLayout) this.findViewCached(R.id.ptrLayout), new ReloadSaleOrderAction(this));
  }

  @Override
  protected final void onDestroy() {
    // Unregistering here stops bus delivery once the activity is being destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refresh(WalletRefresh walletRefresh) {
    // The index is set before the reload is sent, so any read through getIndex during that request
    // sees 3.
    this.index = 3;
    this.requestDetail();
  }

  public final void markProcessed(int position) {
    // The position argument is not used; the call only sets the index to 2.
    this.index = 2;
  }

  @Override
  protected final void onRestart() {
    super.onRestart();
    // Reloads each time the activity returns from being stopped, so changes made on another screen
    // show up.
    this.requestDetail();
  }

  public static final void loadDetail(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity) {
    cashierSaleOrderDetailActivity.requestDetail();
  }

  private final void requestDetail() {
    RequestCallback requestCallback = new SaleOrderDetailCallback(this);
    ApiClient.sendRequest(requestCallback);
  }

  /**
   * Passes the loaded detail to CancelSaleOrderCallback together with this activity.
   */
  public static final void sendCancelSaleOrder(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity, CashierSaleOrderDetailRes cashierSaleOrderDetailRes) {
    RequestCallback requestCallback = new CancelSaleOrderCallback(cashierSaleOrderDetailActivity, cashierSaleOrderDetailRes);
    ApiClient.sendRequest(requestCallback);
  }

  public final DelegateAdapter getAdapter() {
    return this.adapter;
  }

  public static final void addDiscountRow(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity, String label, BigDecimal bigDecimal) {
    // compareTo treats 0 and 0.00 as equal, so both count as no discount; equals would not.
    boolean noDiscount = bigDecimal == null || BigDecimal.ZERO.compareTo(bigDecimal) == 0;
    if (noDiscount) {
      return;
    }
    DelegateAdapter delegateAdapter = cashierSaleOrderDetailActivity.adapter;
    // Without an adapter the row is dropped silently. Rows are appended at the end, so the order
    // of calls sets the order on screen.
    if (delegateAdapter != null) {
      TextRowAdapter textRowAdapter = new TextRowAdapter();
      textRowAdapter.setLeftBackgroundColor(DisplayUtils.getColor(2131034174));
      textRowAdapter.setLeftText((CharSequence)label);
      Object[] args = new Object[]{bigDecimal};
      // BigDecimal with %.2f rounds half up: 12.5 gives "-¥12.50" and 1.005 gives "-¥1.01". The
      // default locale decides the decimal separator.
      String amountText = String.format("-¥%.2f", Arrays.copyOf(args, args.length));
      textRowAdapter.setRightText((CharSequence)amountText);
      textRowAdapter.setRightTextColor(UiUtils.getColor(2131034179));
      delegateAdapter.addAdapter(textRowAdapter);
    }
  }

  public static final BaseActivity getCurrent$p(CashierSaleOrderDetailActivity cashierSaleOrderDetailActivity) {
    return cashierSaleOrderDetailActivity.current;
  }

  public final int getIndex() {
    return this.index;
  }

  /**
   * Lazy id-to-view cache; null results are stored and looked up again on each call.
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
