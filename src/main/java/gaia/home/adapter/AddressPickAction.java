/*
 * Runs when the address field of a VIP card holder is tapped. It opens the map picker from the
 * shared map manager with the item view's context. It then registers an AddressSelectHandler,
 * which writes the picked address back into the holder's VIP data.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.MapPicker;
import gaia.home.activity.home.MapManagerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AddressPickAction
        extends Lambda
        implements Function0
{

    @Override
    public final Object invoke() {
        MapPicker mapPicker = MapManagerHolder.getMapManager();
        Context context = this.holder.itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        mapPicker.startMapView(context).setCallback((Function1)(new AddressSelectHandler(this)));
        return Unit.INSTANCE;
    }

    AddressPickAction(VipCardAdapter.VipCardViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final VipCardAdapter.VipCardViewHolder holder;
}
