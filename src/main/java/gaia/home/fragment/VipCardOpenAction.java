/*
 * Kotlin one-argument function for the VIP fragment that ignores its argument and calls h.a with
 * the fragment's context and a null member.
 */
package gaia.home.fragment;

import gaia.home.bean.VIPBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VipCardOpenAction implements Function1 {

    private final VipHomeFragment fragment;

    VipCardOpenAction(VipHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // The cast picks the VIPBean overload; no member is passed.
        android.support.constraint.a.a.h.a(fragment.getContext(), (VIPBean) null);
        return Unit.INSTANCE;
    }
}
