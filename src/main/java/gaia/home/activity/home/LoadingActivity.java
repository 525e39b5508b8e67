/*
 * Decides where the app goes after it launches or opens a link, based on the stored login Token.
 * When the Token check in onCreate fails, the user is sent to WelcomeActivity and this screen
 * finishes. Otherwise, if HomeActivity is already open, only the link in the intent data is
 * routed. If it is not open, LoadStoreCallback runs when clazzName equals WelcomeActivity's simple
 * name, and LoadAccountCallback runs in every other case.
 */
package gaia.home.activity.home;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import gaia.home.HomeFlags;
import gaia.home.activity.login.WelcomeActivity;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.bean.Token;

public class LoadingActivity extends BaseActivity {
  /**
   * The caller's class name goes into the clazzName extra, which onCreate compares with
   * WelcomeActivity. The exit animation applies to whichever activity is on top after the launch
   * call.
   */
  public static void start(Context context, String clazzName) {
    Bundle bundle = new Bundle();
    bundle.putString("clazzName", clazzName);
    android.support.constraint.a.a.h.a(context, LoadingActivity.class, bundle);
    getTopActivity().overridePendingTransition(0, gaia.store.R.anim.loading_exit);
  }

  /**
   * Only gaiastore links are routed. Host goods opens the product whose id query parameter is all
   * digits; host car opens FreightCarActivity. Any other host or scheme opens nothing. The
   * activity finishes on every path.
   */
  void routeDeepLink() {
    Uri uri = getIntent().getData();
    if (android.support.constraint.a.a.h.c((Object) uri)) {
      String scheme = uri.getScheme();
      String host = uri.getHost();
      if ("gaiastore".equals(scheme) && android.support.constraint.a.a.h.c((Object) host)) {
        String id;
        switch (host) {
          case "goods":
            id = uri.getQueryParameter("id");
            if (android.support.constraint.a.a.h.c((Object) id) && TextUtils.isDigitsOnly(id)) {
              ProductDetailActivity.Launcher.start(this, Long.parseLong(id));
            }
            break;
          case "car":
            FreightCarActivity.start(this);
            break;
        }
      }
      finish();
    } else {
      finish();
    }
  }

  void fetchHomeData() {
    ApiClient.sendRequest(new LoadStoreCallback(this));
  }

  @Override public final String getPageName() {
    return "信息loading界面";
  }

  protected final void loadAppData() {
    ApiClient.sendRequest(new LoadAccountCallback(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // A link enters here as the launch screen does, so BaseActivity does not send it back there.
    HomeFlags.getInstance().markDone(1);
    super.onCreate(savedInstanceState);
    android.support.constraint.a.a.h.b(this);
    Token currentToken = Token.findFirst(Token.class);
    if (android.support.constraint.a.a.h.b(currentToken) || android.support.constraint.a.a.h.b((Object) currentToken.token)) {
      android.support.constraint.a.a.h.a(this, WelcomeActivity.class, null);
      finish();
    } else {
      // When HomeActivity is already open, no data request is sent and only the link is handled.
      if (isActivityOpen(HomeActivity.class.getName())) {
        routeDeepLink();
      } else {
        if (WelcomeActivity.class.getSimpleName().equals(getIntent().getStringExtra("clazzName"))) {
          fetchHomeData();
        } else {
          loadAppData();
        }
      }
    }
  }
}
