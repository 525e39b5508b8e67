/*
 * Shows the logged-in account's welcome line, a personal-info button, an exit button and a
 * refreshable store list. Its public static methods send the store query and switch requests and
 * give request and listener classes access to its private fields. In this class, stores and
 * storeAdapter are set only through those static setters. Views are looked up through a
 * per-activity id-to-view cache.
 */
package gaia.home.activity.entry;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import gaia.home.adapter.StoreListAdapter;
import gaia.home.bean.AccountInfo;
import gaia.home.bean.Store;
import gaia.store.R;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.ThrottledClickListener;

import java.util.HashMap;
import java.util.List;

public class StoreCenterActivity extends BaseActivity {

  public static final void loadStores(StoreCenterActivity activity) {
    ApiClient.sendRequest(new StoreCenterQueryRequest(activity));
  }

  /**
   * Sends a switch request carrying both the chosen store's id and its list position.
   */
  public static final void selectStore(
      StoreCenterActivity activity,
      int position,
      long id
  ) {
    ApiClient.sendRequest(new StoreCenterSwitchRequest(activity, id, position));
  }

  public static final void setStoreAdapter(
      StoreCenterActivity receiver,
      StoreListAdapter temp
  ) {
    receiver.storeAdapter = temp;
  }

  public static final void setStores(StoreCenterActivity receiver, List temp) {
    receiver.stores = temp;
  }

  public static final BaseActivity getContext(StoreCenterActivity receiver) {
    return receiver.current;
  }

  public static final com.alibaba.android.vlayout.DelegateAdapter getLayoutAdapter(StoreCenterActivity receiver) {
    return receiver.vLayoutAdapter;
  }

  public static final List getStores(StoreCenterActivity receiver) {
    return receiver.stores;
  }

  public static final StoreListAdapter getStoreAdapter(StoreCenterActivity receiver) {
    return receiver.storeAdapter;
  }

  private StoreListAdapter storeAdapter;

  private com.alibaba.android.vlayout.DelegateAdapter vLayoutAdapter;

  /**
   * Null until setStores is called.
   */
  private List<? extends Store> stores;
  /**
   * Created lazily on the first cached lookup.
   */
  private HashMap _$_findViewCache;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before any cached lookup below, since the cache falls back to
    // findViewById.
    setContentView(2131361838);
    android.support.constraint.a.a.h.b(this);
    // welcome
    ((TextView) _$_findCachedViewById(R.id.welcome))
        .setText(
            KeyboardResizer.from(AccountInfo.accountInfo().realName)
                .append(",\n").append("欢迎登录ACME店铺中心")
                .textSize((float) getResources().getInteger(2131296266))
                .build()
        );
    ((TextView) _$_findCachedViewById(R.id.welcome))
        .setLineSpacing(DisplayUtils.getDimenPixelSize(2131099800), 1);
    // personal info
    ((ImageButton) _$_findCachedViewById(R.id.personal))
        .setOnClickListener(
            new ThrottledClickListener().setCallback(new StoreCenterPersonalInfoListener(this))
        );
    // The layout adapter is kept in vLayoutAdapter, where getLayoutAdapter can reach it.
    vLayoutAdapter = android.support.constraint.a.a.h.a((RecyclerView) _$_findCachedViewById(R.id.recyclerView));
    // Pulling to refresh runs StoreCenterRefreshAction with this activity.
    DisplayHelper.attachWithCallback(
        (PtrLayout) _$_findCachedViewById(R.id.ptrLayout),
        new StoreCenterRefreshAction(this)
    );
    // exit
    ((TextView) _$_findCachedViewById(R.id.exit))
        .setOnClickListener(
            new ThrottledClickListener().setCallback(new StoreCenterLogoutListener(this))
        );
  }

  /**
   * Returns the cached view, or looks it up and stores it. A lookup that finds nothing stores
   * null, so later calls see null again and repeat findViewById. For example, the first call for
   * R.id.exit searches the hierarchy, and later calls return the map entry.
   */
  public final View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View)this._$_findViewCache.get(id);
    if(view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  /**
   * Public alias that goes through the same cache.
   */
  public final View findViewCached(int id) {
    return _$_findCachedViewById(id);
  }

  @Override
  public final String getPageName() {
    return "店铺中心";
  }

}
