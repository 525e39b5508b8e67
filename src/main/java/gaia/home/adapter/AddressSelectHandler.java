/*
 * Receives the location chosen in the map picker, copies its detailed address into the holder's
 * current VIPBean and rebinds the holder so the card shows the new value.
 */
package gaia.home.adapter;

import gaia.home.bean.MapBean;
import gaia.home.bean.VIPBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressSelectHandler
        extends Lambda
        implements Function1
{

    @Override
    public final Object invoke(Object it) {
        MapBean mapBean = (MapBean)it;
        Intrinsics.checkParameterIsNotNull(mapBean, "it");
        // With no VIP loaded the address is not stored, but the holder is still rebound below with
        // the null value.
        VIPBean vipBean = this.owner.holder.getVip();
        if(vipBean != null) {
            vipBean.address = mapBean.detailAddress;
        }

        this.owner.holder.bindVip(this.owner.holder.getVip());
        return Unit.INSTANCE;
    }

    AddressSelectHandler(AddressPickAction owner)
    {
        super(1);
        this.owner = owner;
    }

    private  AddressPickAction owner;

}
