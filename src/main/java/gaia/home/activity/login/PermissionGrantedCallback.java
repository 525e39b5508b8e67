/*
 * Zero-argument Kotlin function used as the permission success handler; it continues startup by
 * calling WelcomeActivity.checkVersion and returns Unit.
 */
package gaia.home.activity.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PermissionGrantedCallback extends Lambda implements Function0 {
  PermissionGrantedCallback(WelcomeActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final Object invoke() {

    WelcomeActivity.checkVersion(activity);
    return Unit.INSTANCE;
  }

  private WelcomeActivity activity;
}
