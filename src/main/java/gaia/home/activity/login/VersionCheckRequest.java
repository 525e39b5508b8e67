/*
 * Fetches the latest version descriptor during startup and decides whether to show an update
 * dialog or let WelcomeActivity continue. The request has no body and no loading message, and it
 * is tagged with WelcomeActivity's current page. A usable newer version opens UpdateDialog and
 * stops there. No update, missing data or a failed request all call navigateNextFrom, so a failed
 * check still leads onward.
 */
package gaia.home.activity.login;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import gaia.home.bean.Version;
import gaia.store.dialog.UpdateDialog;
import gaia.store.http.request.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckRequest implements RequestCallback {
  private WelcomeActivity activity;

  VersionCheckRequest(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final String getUrl() {
    // Appending the current time gives each request a different URL.
    return "https://update.shop.example/store/apk/latest.json?time&" + System.currentTimeMillis();
  }

  @Override
  public final Object getTag() {
    return WelcomeActivity.getBaseActivity(activity);
  }

  @Override
  public final Class<Version> getResponseType() {
    return Version.class;
  }

  @Override
  public final void onSuccess(Object o) {
    Version version = (Version) o;
    // The raw version is logged as an analytics event first, and a null version is logged as the
    // text null.
    MobclickAgent.onEvent((Context) this.activity, "update_str", String.valueOf(version));

    String versionName;
    // A null version or name becomes "", and a null code becomes 0 just below, so the comparison
    // never sees null.
    if (version == null || (versionName = version.getVersionName()) == null) {
      versionName = "";
    }

    int versionCode;
    Integer code;
    if (version != null && (code = version.getVersionCode()) != null) {
      versionCode = code;
    } else {
      versionCode = 0;
    }

    boolean emptyName = versionName == null || versionName.length() == 0;

    // The dialog needs a non-empty name and a code above 5008; for example, name 2.0 with code
    // 5009 shows it, while code 5008 or an empty name moves on.
    boolean hasUpdate = !emptyName && 5008 < versionCode;
    if(hasUpdate) {

      UpdateDialog dialog = new UpdateDialog((Context)this.activity);
      dialog.setVersion(versionName);
      dialog.show();
   }else {
      WelcomeActivity.navigateNextFrom(this.activity);
    }


  }

  @Override
  public final void onError(String error) {
    // A null error throws here, and the navigation below is then skipped.
    Intrinsics.checkParameterIsNotNull(error, "error");

    WelcomeActivity.navigateNextFrom(this.activity);
  }

  @Override
  public final String getLoadingMessage() {
    return null;
  }

  @Override
  public final Object getBody() {
    return null;
  }
}
