/*
 * The success callback for the VIP picker started by LoadVipAction. It stores the chosen VIPBean
 * on PreSaleHomeActivity, shows its name, reveals the grade label and hides the no-VIP label.
 */
package gaia.home.activity.cashier;

import android.widget.TextView;

import gaia.home.bean.VIPBean;
import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VipLoadedAction extends Lambda implements Function1 {
    private LoadVipAction parent;

    VipLoadedAction(LoadVipAction loadVipAction) {
        super(1);
        this.parent = loadVipAction;
    }

    @Override
    public final Object invoke(Object obj) {
        VIPBean vIPBean = (VIPBean) obj;
        Intrinsics.checkParameterIsNotNull(vIPBean, "it");
        PreSaleHomeActivity.setVip$p(this.parent.activity, vIPBean);
        ((TextView) this.parent.activity.findViewCached(R.id.vip)).setText((CharSequence) vIPBean.name);
        ((TextView) this.parent.activity.findViewCached(R.id.grade)).setVisibility(0);
        ((TextView) this.parent.activity.findViewCached(R.id.noVip)).setVisibility(8);
        // The grade label shows the discount name only when both the discount record and its name
        // exist. Otherwise the label just made visible is hidden again (0 is View.VISIBLE, 8 is
        // View.GONE).
        if (vIPBean.storeVipDiscountResp != null && vIPBean.storeVipDiscountResp.getName() != null) {
            ((TextView) this.parent.activity.findViewCached(R.id.grade)).setText((CharSequence) vIPBean.storeVipDiscountResp.getName());
        } else {
            ((TextView) this.parent.activity.findViewCached(R.id.grade)).setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
