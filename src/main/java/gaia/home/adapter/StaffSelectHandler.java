/*
 * Copies the selected staff member's id, as text, and name into the holder's VIPBean, then rebinds
 * the card. The VIP is fetched once per field, and the rebind happens even when no VIP is loaded.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;
import gaia.staff.bean.Staff;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StaffSelectHandler
    extends Lambda
    implements Function1
{

    @Override
    public final Object invoke(Object it) {
        Staff staff = (Staff)it;
        Intrinsics.checkParameterIsNotNull(staff, "it");
        VIPBean vipBean = this.owner.holder.getVip();
        if(vipBean != null) {
            // String.valueOf turns the id into text, so id 42 is stored as "42".
            vipBean.userId = String.valueOf(staff.id);
        }

        VIPBean vipBean2 = this.owner.holder.getVip();
        if(vipBean2 != null) {
            vipBean2.userName = staff.name;
        }

        this.owner.holder.bindVip(this.owner.holder.getVip());
        return Unit.INSTANCE;
    }

    StaffSelectHandler(StaffPickAction owner)
    {
        super(1);
        this.owner = owner;
    }

    private  StaffPickAction owner;

}
