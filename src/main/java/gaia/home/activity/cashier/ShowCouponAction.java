package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument Kotlin lambda. It sets the coupon activity's state to 1 and returns Unit.
 */
final class ShowCouponAction extends Lambda implements Function0 {
  private AddCouponActivity activity;

  ShowCouponAction(AddCouponActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override public Object invoke() {
    AddCouponActivity.setState(activity, 1);
    return Unit.INSTANCE;
  }
}
