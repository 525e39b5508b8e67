/*
 * Raw Kotlin Function0 that starts VIPHomeActivity from the VIP fragment's activity with the flag
 * false, then returns Unit.
 */
package gaia.home.fragment;

import gaia.home.activity.cashier.VIPHomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class OpenVipHomeAction implements Function0 {

    private final VipHomeFragment fragment;

    OpenVipHomeAction(VipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        VIPHomeActivity.start(fragment.getActivity(), false);
        return Unit.INSTANCE;
    }
}
