package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin lambda. It requests the used coupons in mode 1 (a full rebuild) and returns Unit.
 */
final class ShowCouponAction extends Lambda implements Function0 {
  private AddCouponActivity activity;

  ShowCouponAction(AddCouponActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override public Object invoke() {
    AddCouponActivity.sendCouponUsed(activity, 1);
    return Unit.INSTANCE;
  }
}
