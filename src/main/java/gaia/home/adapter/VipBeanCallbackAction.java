/*
 * Forwards the holder's current VIPBean to the adapter's onVipSelected listener, reading both at
 * click time. It does nothing when either is null.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VipBeanCallbackAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        VIPBean vipBean = this.holder.getVip();
        if(vipBean != null) {
            Function1<VIPBean, Unit> it = this.holder.adapter.getOnVipSelected();
            if(it != null) {
                it.invoke(vipBean);
            }
        }

        return Unit.INSTANCE;
    }

    VipBeanCallbackAction(VipCardAdapter.VipCardViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    private VipCardAdapter.VipCardViewHolder holder;
}
