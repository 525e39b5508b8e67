/*
 * Kotlin callback that ignores its argument, passes the VIP home activity and a null VIPBean to
 * h.a, and returns Unit; the casts select that h.a overload.
 */
package gaia.home.activity.cashier;

import android.content.Context;
import android.support.constraint.a.a.h;

import gaia.home.bean.VIPBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClearVipAction implements Function1 {
  private final VIPHomeActivity activity;

  ClearVipAction(VIPHomeActivity activity) {
    this.activity = activity;
  }

  @Override public Object invoke(Object o) {
    h.a((Context) activity, (VIPBean) null);
    return Unit.INSTANCE;
  }
}
