/*
 * Shows the after-sales refund list screen: onCreate sets up the title, a throttled back button, a
 * single tab that opens AfterSalesAddActivity, a RecyclerView with load-more, and pull-to-refresh.
 * Listing requests go through loadData, which sends a RefundListCallback carrying this activity
 * and the page number. HomeLoadMoreListener shares the private page field through the static
 * accessors and asks for page + 1. A WalletRefresh event posted on the EventBus reloads from page
 * 1, so the activity has to stay registered from onCreate to onDestroy.
 */
package gaia.after;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.TabCallbackListener;
import gaia.util.ThrottledClickListener;
import gaia.wallet.bean.WalletRefresh;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AfterSaleHomeActivity extends BaseActivity {

  /**
   * Adapter taken for the recycler view in onCreate; getLayoutHelper hands it to other classes in
   * the package.
   */
  private DelegateAdapter layoutHelper;
  private LoadMore loadMoreHelper;

  /**
   * Page number the listing is at, with 0 meaning nothing loaded. Load-more asks for page + 1, so
   * page 2 leads to a request for page 3. Here only loadData(1) and setPage change it.
   */
  private int page;

  /**
   * Cache of views by id for _$_findCachedViewById, created on first use.
   */
  private HashMap _$_findViewCache;
  /**
   * These static accessors let listeners and callbacks in the package read and change the private
   * page, adapter and load-more fields.
   */
  public static final int getPage(AfterSaleHomeActivity activity) {
        return activity.page;
    }

    public static final void loadData(AfterSaleHomeActivity activity, int page) {
        activity.loadData(page);
    }

    public static final void setPage(AfterSaleHomeActivity activity, int page) {
        activity.page = page;
    }

    public static final DelegateAdapter getLayoutHelper(AfterSaleHomeActivity activity) {
        return activity.layoutHelper;
    }

  /**
   * Each request gets a callback bound to this activity and the requested page number. A request
   * for page 1 (first load or refresh) resets page to 0, so a retry after it fails asks for page 1
   * again.
   */
  private final void loadData(int page) {
    if (page == 1) {
      this.page = 0;
    }
    ApiClient.request(new RefundListCallback(this, page));
  }

    public static final void loadPage(AfterSaleHomeActivity activity, int page) {
        activity.loadData(page);
    }

    public static final LoadMore getLoadMoreHelper(AfterSaleHomeActivity activity) {
        return activity.loadMoreHelper;
    }

  /**
   * Looks each id up once and keeps the view in the cache. A lookup that returns null is stored as
   * null, which reads as absent, so it is repeated on the next call.
   */
  public final View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public final String getPageName() {
    return "售后退货";
  }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout id as AfterSalesApplyReturnActivity and ApplyReturnDetailActivity.
        // The tab added below starts unselected, and choosing it opens AfterSalesAddActivity
        // through TabSelectListener. Both tab text colors come from one resource, so the tab looks
        // the same selected or not.
        this.setContentView(2131361877);
        ButterKnife.bind(this);
        h.b(this);
        // Must be paired with the unregister in onDestroy; refresh only receives events while the
        // activity is registered.
        EventBus.getDefault().register(this);
        ((TextView)this._$_findCachedViewById(R.id.title)).setText(getPageName());
        ((ImageView)this._$_findCachedViewById(R.id.back)).setOnClickListener((new ThrottledClickListener()).setCallback(new BackClickListener(this)));
        ((TabLayout)this._$_findCachedViewById(R.id.menu)).addTab(((TabLayout)this._$_findCachedViewById(R.id.menu)).newTab().setText((CharSequence)"新增退货单"), false);
        ((TabLayout)this._$_findCachedViewById(R.id.menu)).setTabTextColors(this.getResources().getColor(2131034152), this.getResources().getColor(2131034152));
        ((TabLayout)this._$_findCachedViewById(R.id.menu)).addOnTabSelectedListener((TabLayout.OnTabSelectedListener)(new TabCallbackListener()).setCallback(new TabSelectListener(this)));
        // The adapter returned here is the one getLayoutHelper hands out.
        this.layoutHelper = h.a((RecyclerView)this._$_findCachedViewById(R.id.recyclerView));
        // Load-more and retry both request page + 1 (see HomeLoadMoreListener).
        this.loadMoreHelper = LoadMore.with((RecyclerView)this._$_findCachedViewById(R.id.recyclerView), new HomeLoadMoreListener(this)).showError();
        // Pull-to-refresh on ptrLayout is wired to AfterSaleHomeRefreshAction, which is given this
        // activity.
        DisplayHelper.attachWithCallback((PtrLayout)this._$_findCachedViewById(R.id.ptrLayout), new AfterSaleHomeRefreshAction(this));
    }

    @Override
    protected final void onDestroy() {
        // Unregistering before super.onDestroy keeps WalletRefresh events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread whatever thread posted the event, because loadData changes activity
     * state. Any WalletRefresh restarts the list at page 1.
     */
    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void refresh(WalletRefresh data) {
        this.loadData(1);
    }
}
