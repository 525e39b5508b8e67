/*
 * Success handler for the VIP manager that CashierHomeVipLoader opens. It stores the chosen
 * VIPBean on CashierHomeActivity and switches the header from the no-VIP view to the VIP's name
 * and grade.
 */
package gaia.home.activity.cashier;

import android.view.View;
import android.widget.TextView;

import gaia.home.bean.VIPBean;
import gaia.store.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierVipBindAction extends Lambda implements Function1 {
    private CashierHomeVipLoader owner;

    CashierVipBindAction(CashierHomeVipLoader owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        VIPBean bean = (VIPBean) o;
        CashierHomeActivity.setVipBean(this.owner.activity, bean);
        ((TextView) this.owner.activity.findViewById(R.id.vip)).setText((CharSequence) bean.name);
        ((TextView) this.owner.activity.findViewById(R.id.grade)).setVisibility(View.VISIBLE);
        ((TextView) this.owner.activity.findViewById(R.id.noVip)).setVisibility(View.GONE);
        // grade was made visible just above, and it is hidden again here when the bean has no
        // discount or the discount has no name. So grade stays visible only when there is a name
        // to put in it.
        if (bean.storeVipDiscountResp != null && bean.storeVipDiscountResp.getName() != null) {
            ((TextView) this.owner.activity.findViewById(R.id.grade)).setText((CharSequence) bean.storeVipDiscountResp.getName());
        } else {
            ((TextView) this.owner.activity.findViewById(R.id.grade)).setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
