package gaia.home.activity.cashier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import gaia.home.bean.VIPBean;

final class VipSelectionHandler extends Lambda implements Function1 {
    private VipCardListRequest holder;

    VipSelectionHandler(VipCardListRequest holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object value) {
        VIPBean vip = (VIPBean)value;
        // The one selection callback saves: saveVip adds in adding mode and otherwise updates.
        AddVipActivity.saveVip(this.holder.activity, vip);

        return Unit.INSTANCE;
    }
}
