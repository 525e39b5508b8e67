/*
 * Kotlin one-argument function used as the permission error handler. It checks that the list is
 * non-null and then continues startup through WelcomeActivity.checkVersion, returning Unit.
 */
package gaia.home.activity.login;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionDeniedCallback extends Lambda implements Function1 {
  PermissionDeniedCallback(WelcomeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object permissions) {
    List it = (List)permissions;
    // A null list throws here, before checkVersion runs.
    Intrinsics.checkParameterIsNotNull(it, "it");

    WelcomeActivity.checkVersion(activity);
    return Unit.INSTANCE;
  }

  private WelcomeActivity activity;
}
