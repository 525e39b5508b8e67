/*
 * Startup screen that marks a home flag, configures analytics, requests runtime permissions and
 * then runs checkVersion whether or not they are granted. checkVersion either sends
 * VersionCheckRequest or goes straight to navigateNext. navigateNext picks the guide, login or
 * loading screen and finishes this activity. The static helpers let the request and permission
 * callbacks, which live in other classes, reach the private navigateNext and the current page.
 */
package gaia.home.activity.login;

import android.content.Context;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

import gaia.home.HomeFlags;
import gaia.home.activity.home.LoadingActivity;
import gaia.home.bean.GuideBean;
import gaia.store.base.BaseActivity;
import gaia.store.http.ApiClient;
import gaia.store.http.bean.Token;
import gaia.store.http.request.RequestCallback;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeActivity extends BaseActivity {
  @Override
  public final String getPageName() {
    return "启动页";
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    // This runs before super.onCreate, so the flag is set before the base class performs its own
    // creation logic.
    HomeFlags.getInstance().markDone(1);
    super.onCreate(bundle);
    MobclickAgent.openActivityDurationTrack(false);
    MobclickAgent.setCatchUncaughtExceptions(true);
    MobclickAgent.setDebugMode(false);

    // Both the success handler and the error handler call checkVersion, so a denied permission
    // does not stop startup.
    android.support.constraint.a.a.h.a(this).setOnSuccess((Function0) (new PermissionGrantedCallback(this))).setOnError((Function1) (new PermissionDeniedCallback(this))).requestDeniedPermissions((List) c.a.f.a(new String[]{"android.permission.CAMERA", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"}));
  }

  public static final void checkVersion(WelcomeActivity activity) {

    // 正式版才进行版本检查
    // 测试版直接进入下一步

    boolean isReleaseBuild = !Intrinsics.areEqual((Object) "release", (Object) "release") ^ true;

    // isReleaseBuild works out true: areEqual of two equal literals is true, negated to false,
    // then XOR true gives true, so the else branch sends the request.
    if (!isReleaseBuild) {
      activity.navigateNext();
    } else {
      RequestCallback request = new VersionCheckRequest(activity);
      ApiClient.sendRequest(request);
    }
  }

  /**
   * Static accessor for activity.current, which VersionCheckRequest uses as its tag.
   */
  public static final BaseActivity getBaseActivity(WelcomeActivity activity) {
    return activity.current;
  }

  /**
   * The guide flag is checked first, then the stored token; every branch finishes this activity
   * after starting the next screen.
   */
  private final void navigateNext() {
    if (GuideBean.isToGuide()) {
      GuideActivity.start((Context) this);
      this.finish();
    } else {
      Token token = org.litepal.b.d_2.findFirst(Token.class);
      // A missing row, a null token string or an empty token all count as logged out and lead to
      // LoginActivity.
      boolean notLoggedIn = token == null || token.token == null || token.token.length() == 0;

      if (notLoggedIn) {
        LoginActivity.start((Context) this);
        this.finish();
      } else {
        LoadingActivity.start((Context) this, WelcomeActivity.class.getSimpleName());
        this.finish();
      }
    }
  }

  /**
   * Public bridge to the private navigateNext, called by VersionCheckRequest after a check with no
   * update or an error.
   */
  public static final void navigateNextFrom(WelcomeActivity activity) {

    activity.navigateNext();
  }
}
