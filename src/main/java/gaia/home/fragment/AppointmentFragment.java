/*
 * Shows one list of appointments and pages it through ApiClient, building a new
 * AppointmentListCallback for each request. initView connects three triggers to the same loader:
 * load-more on the RecyclerView, pull-to-refresh on the PtrLayout, and AppointmentRefresh events
 * from the EventBus. The fragment receives those events between onCreate and onDestroy. The public
 * static accessors let other objects read and move the private page counter, and reach the
 * adapter, the load-more helper and the root view.
 */
package gaia.home.fragment;

import android.os.Bundle;
import android.support.constraint.a.a.h;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.lanrelor.loadmore.LoadMore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import gaia.home.bean.AppointmentRefresh;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.store.http.request.RequestCallback;
import gaia.store.pulltorefresh.DisplayHelper;
import gaia.store.pulltorefresh.PtrLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AppointmentFragment extends LazyFragment {
  private DelegateAdapter delegateAdapter;
  private LoadMore loadMoreHelper;
  /**
   * Read back through getStatus and turned into a label by getPageName; it stays 1 until setStatus
   * changes it.
   */
  private int status = 1;
  /**
   * Last page that loaded, counted from 1. requestData sets it to 0 when it asks for page 1.
   */
  private int page = 1;

  @Override
  public final String getPageName() {
    String pageName;
    // Status 1 and 2 have their own labels; any other value, such as 0 or 3, falls through to 已取消.
    switch (this.status) {
      case 1:
        pageName = "待体验";
        break;
      case 2:
        pageName = "已体验";
        break;
      default:
        pageName = "已取消";
    }

    return pageName;
  }

  public final void setStatus(int status) {
    this.status = status;
  }

  @Override
  public final int getLayoutId() {
    return 2131361875;
  }

  @Override
  public final void initView() {
    delegateAdapter = h.a((RecyclerView)this.rootView.findViewById(R.id.recyclerView));
    // Both LoadMore here and the pull-to-refresh hook below get an object holding this fragment.
    // What showError returns is what getLoadMoreHelper later hands out.
    this.loadMoreHelper = LoadMore.with((RecyclerView)this.rootView.findViewById(R.id.recyclerView), new PresaleLoadMoreListener(this)).showError();
    DisplayHelper.attachWithCallback((PtrLayout)this.rootView.findViewById(R.id.ptrLayout), (Function0)(new ReloadAction(this)));
  }

  public final int getStatus() {
    return this.status;
  }

  /**
   * A request for page 1 (first load or refresh) resets page to 0, so a retry after it fails asks
   * for page 1 again.
   */
  private final void requestData(int page) {
    if (page == 1) {
      this.page = 0;
    }
    // A fresh callback is built for each request and carries the requested page; for any page but
    // 1 the page field is not touched here.
    ApiClient.sendRequest((RequestCallback)(new AppointmentListCallback(this, page)));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Paired with the unregister in onDestroy, so AppointmentRefresh events reach this object for
    // its whole life, not only while its view exists.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public final void refresh(AppointmentRefresh data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    // The refresh runs only once initView has built the list. It always asks for page 1, which
    // makes requestData reset the page field to 0.
    if (h.c((RecyclerView)this.rootView.findViewById(R.id.recyclerView)) && h.c(this.delegateAdapter)) {
      this.requestData(1);
    }
  }

  /**
   * These static accessors expose private state to other objects. setPage only writes the counter,
   * while loadPage goes through requestData and so also applies its page-1 reset.
   */
  public static final int getPage(AppointmentFragment fragment) {
    return fragment.page;
  }

  public static final void setPage(AppointmentFragment fragment, int page) {
    fragment.page = page;
  }

  public static final void loadPage(AppointmentFragment fragment, int page) {
    fragment.requestData(page);
  }

  public static final LoadMore getLoadMoreHelper(AppointmentFragment fragment) {
    return fragment.loadMoreHelper;
  }

  public static final DelegateAdapter getDelegateAdapter(AppointmentFragment fragment) {
    return fragment.delegateAdapter;
  }

  public static final View getContentView(AppointmentFragment fragment) {
    return fragment.rootView;
  }
}
