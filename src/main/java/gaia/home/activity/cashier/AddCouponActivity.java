/*
 * Lets the cashier pick coupons for one order. onCreate reads the order id, amount and sale or
 * presale order numbers from the intent, derives the order type, may show a dismissible reminder
 * banner, and hands list loading to the pull-to-refresh layout through ShowCouponAction. The
 * activity's request and listener classes share its state through the static accessors below:
 * usedCoupons, addedCoupons, couponDetails, the running couponAmount, the current mode and the
 * last scanned coupon number. Bus events sent to refresh can cancel a used coupon, drop an added
 * one or record a scan, and the last two re-run the coupon query with the stored mode. The
 * activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package gaia.home.activity.cashier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;

import gaia.home.bean.AddCouponRes;
import gaia.home.bean.UseCouponReq;
import gaia.home.pair.NamedContent;
import gaia.reminder.ReminderTypes;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.PrefsUtils;
import gaia.util.UiUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AddCouponActivity extends BaseActivity {
  private Long id;
  /**
   * Null when the "orderAmount" extra is missing or is not a BigDecimal.
   */
  private BigDecimal orderAmount;
  private String presaleOrderSn;
  private String saleOrderSn;
  /**
   * Set once in onCreate: 1 when presaleOrderSn is null or empty, 2 otherwise.
   */
  private Integer orderType;
  private Boolean reminderEnabled;
  /**
   * Starts at 1 and is the mode that every re-query from refresh passes to requestCouponUsed;
   * other classes change it through setMode.
   */
  private int mode = 1;
  /**
   * Last coupon number delivered by a ScanCouponActivity event; null until a scan arrives.
   */
  private String scannedCouponNo;
  private String couponNo;
  /**
   * The "usedCoupon" event content is an index into this list, so posted positions must follow
   * this list's order.
   */
  private ArrayList<AddCouponRes> usedCoupons = new ArrayList<>();
  /**
   * The "addCoupon" event content is an index into this list; that entry is removed before the
   * coupon query is re-run.
   */
  private ArrayList<AddCouponRes> addedCoupons = new ArrayList<>();
  /**
   * Starts at zero so the discount total has a value before any coupon query returns.
   */
  private BigDecimal couponAmount = BigDecimal.ZERO;
  private ArrayList<UseCouponReq.CouponUseDetailReq> couponDetails = new ArrayList<>();
  private DelegateAdapter adapter;
  private HashMap viewCache;

  @Override
  public final String getPageName() {
    return "选择购物券";
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    EventBus.getDefault().register(this);
    setContentView(2131361877);
    android.support.constraint.a.a.h.b((Activity) this);
    UiUtils.setDebouncedClickListener((ImageView) this.findViewCached(R.id.back), 0L, new AddCouponFinishAction(this), 1);
    ((TextView) this.findViewById(com.umeng.message.lib.R.id.title)).setText((CharSequence)"选择购物券");
    // The id is -1 when the intent carries no "id" extra.
    this.id = Long.valueOf(this.getIntent().getLongExtra("id", -1L));
    Serializable serializableExtra = this.getIntent().getSerializableExtra("orderAmount");
    this.orderAmount = (BigDecimal)(serializableExtra instanceof BigDecimal ? serializableExtra : null);
    this.presaleOrderSn = this.getIntent().getStringExtra("presaleOrderSn");
    this.saleOrderSn = this.getIntent().getStringExtra("saleOrderSn");
    CharSequence charSequence = (CharSequence)this.presaleOrderSn;
    boolean noPresaleOrder = charSequence == null || charSequence.length() == 0;
    // Example: a presaleOrderSn of null or "" gives type 1, and any non-empty presale number gives
    // type 2.
    this.orderType = (Integer)(noPresaleOrder ? Integer.valueOf(1) : Integer.valueOf(2));
    PrefsUtils prefsUtils = PrefsUtils.INSTANCE;
    Context context = (Context)this;
    ReminderTypes reminderTypes = ReminderTypes.INSTANCE;
    // Reads the coupon reminder flag, which defaults to true when no value has been stored, so the
    // banner shows until the flag is cleared.
    this.reminderEnabled = prefsUtils.getBoolean(context, ReminderTypes.getCouponReminder(), true);
    Boolean showReminder = this.reminderEnabled;
    if (showReminder.booleanValue()) {
      ((RelativeLayout) this.findViewCached(R.id.reminder)).setVisibility(0);
      ((TextView) this.findViewCached(R.id.tip)).setText((CharSequence)"温馨提示：确认之后如果取消订单，已抵扣的购物券不予返还~");
      ((ImageView) this.findViewCached(R.id.delete)).setOnClickListener((View.OnClickListener)new CouponReminderClickListener(this));
    }
    this.adapter = android.support.constraint.a.a.h.a((RecyclerView) this.findViewCached(R.id.recyclerView));
    // No coupon request is sent from onCreate itself; loading starts from the pull-to-refresh
    // layout, with ShowCouponAction as its callback.
    DisplayHelper.attachWithCallback((PtrLayout) this.findViewCached(R.id.ptrLayout), new ShowCouponAction(this));
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Runs on the main thread. The event name chooses the action, and the content carries an index
   * or a coupon number; index content must parse as an int or parseInt throws
   * NumberFormatException.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void refresh(NamedContent namedContent) {
    CharSequence charSequence = (CharSequence) namedContent.getName();
    CharSequence charSequence2 = (CharSequence)"usedCoupon";
    if (TextUtils.equals(charSequence2, charSequence)) {
      // A cancel is sent only for an index below usedCoupons.size(). For example, content "2" with
      // two used coupons is ignored and no request goes out.
      if (Integer.parseInt(namedContent.getContent()) < this.usedCoupons.size()) {
        int position = Integer.parseInt(namedContent.getContent());
        RequestCallback requestCallback = new CancelCouponRequest(this, position);
        ApiClient.sendRequest(requestCallback);
      }
    } else if (TextUtils.equals((CharSequence)"addCoupon", (CharSequence)namedContent.getName())) {
      if (Integer.parseInt(namedContent.getContent()) < this.addedCoupons.size()) {
        // Removes by int index, not by object. The query below runs even when the index was out of
        // range.
        this.addedCoupons.remove(Integer.parseInt(namedContent.getContent()));
      }
      this.requestCouponUsed(this.mode);
    }
    // This check is separate from the branches above, but a fully qualified class name never
    // equals "usedCoupon" or "addCoupon", so at most one branch acts per event.
    if (Intrinsics.areEqual((Object)namedContent.getName(), (Object)ScanCouponActivity.class.getName())) {
      this.scannedCouponNo = namedContent.getContent();
      this.requestCouponUsed(this.mode);
    }
  }

  /**
   * Static accessors like this one give the request and listener classes access to private fields.
   * They touch the same fields as the instance getters further down.
   */
  public static final Long getId$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.id;
  }

  /**
   * Runs the coupon query with the given mode without changing the stored mode.
   */
  public static final void sendCouponUsed(AddCouponActivity addCouponActivity, int mode) {
    addCouponActivity.requestCouponUsed(mode);
  }

  public static final void setReminderEnabled$p(AddCouponActivity addCouponActivity, Boolean enabled) {
    addCouponActivity.reminderEnabled = enabled;
  }

  public static final void sendAddCoupon(AddCouponActivity addCouponActivity, String couponNo) {
    RequestCallback requestCallback = new AddCouponCallback(addCouponActivity, couponNo);
    ApiClient.sendRequest(requestCallback);
  }

  public static final BigDecimal getCouponAmount$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.couponAmount;
  }

  public static final void setCouponAmount$p(AddCouponActivity addCouponActivity, BigDecimal bigDecimal) {
    addCouponActivity.couponAmount = bigDecimal;
  }

  public static final BigDecimal getOrderAmount$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.orderAmount;
  }

  public static final Integer getOrderType$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.orderType;
  }

  public static final String getCouponNo$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.couponNo;
  }

  public static final void setCouponNo$p(AddCouponActivity addCouponActivity, String couponNo) {
    addCouponActivity.couponNo = couponNo;
  }

  /**
   * Each call sends a new CouponUsedCallback request; the mode is passed in, not read from the
   * field.
   */
  private final void requestCouponUsed(int mode) {
    RequestCallback requestCallback = new CouponUsedCallback(this, mode);
    ApiClient.sendRequest(requestCallback);
  }

  public static final ArrayList getUsedCoupons$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.usedCoupons;
  }

  public static final ArrayList getAddedCoupons$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.addedCoupons;
  }

  public static final ArrayList getCouponDetails$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.couponDetails;
  }

  public static final DelegateAdapter getAdapter$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.adapter;
  }

  public static final String getPresaleOrderSn$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.presaleOrderSn;
  }

  public static final String getSaleOrderSn$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.saleOrderSn;
  }

  public static final int getMode$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.mode;
  }

  public static final void setMode$p(AddCouponActivity addCouponActivity, int mode) {
    addCouponActivity.mode = mode;
  }

  /**
   * Sends the coupon-use request; CouponUseRequest receives only this activity.
   */
  public static final void sendCouponUse(AddCouponActivity addCouponActivity) {
    RequestCallback requestCallback = new CouponUseRequest(addCouponActivity);
    ApiClient.sendRequest(requestCallback);
  }

  public static final String getScannedCouponNo$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.scannedCouponNo;
  }

  public static final BaseActivity getCurrent$p(AddCouponActivity addCouponActivity) {
    return addCouponActivity.current;
  }

  // Read and written by CouponUsedCallback. The discount is couponAmount, capped at orderAmount;
  // couponNo holds the discount text shown on the confirm button.
  public final Long getOrderId() {
    return this.id;
  }

  public final Integer getOrderType() {
    return this.orderType;
  }

  public final int getMode() {
    return this.mode;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final DelegateAdapter getAdapter() {
    return this.adapter;
  }

  public final BaseActivity getHost() {
    return this.current;
  }

  /**
   * Returns scannedCouponNo, the last scanned number, not the couponNo display text.
   */
  public final String getCouponCode() {
    return this.scannedCouponNo;
  }

  public final ArrayList<UseCouponReq.CouponUseDetailReq> getCouponList() {
    return this.couponDetails;
  }

  /**
   * Returns usedCoupons, the list that "usedCoupon" indexes refer to.
   */
  public final ArrayList<AddCouponRes> getCouponItems() {
    return this.usedCoupons;
  }

  /**
   * Returns addedCoupons, the list that "addCoupon" indexes refer to.
   */
  public final ArrayList<AddCouponRes> getSelectedCoupons() {
    return this.addedCoupons;
  }

  public final BigDecimal getTotalAmount() {
    return this.couponAmount;
  }

  public final void setDiscount(BigDecimal discount) {
    this.couponAmount = discount;
  }

  /**
   * Returns orderAmount, which is null when the intent carried no BigDecimal amount.
   */
  public final BigDecimal getMaxDiscount() {
    return this.orderAmount;
  }

  public final String getCouponText() {
    return this.couponNo;
  }

  public final void setDiscountText(String text) {
    this.couponNo = text;
  }

  /**
   * A lookup that returns null is stored as null, so the next get misses again and findViewById is
   * retried.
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
