/*
 * Shows a list dialog of the adapter's VIP card names and hands the pick to VipCardSelectHandler.
 * Names are collected in the same order as the card list, so the handler can map a chosen name
 * back to its card by index. The name list sits in a Ref.ObjectRef that is shared with the
 * handler.
 */
package gaia.home.adapter;

import android.content.Context;

import gaia.home.bean.VipCardBean;
import gaia.store.dialog.ListPickDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class VipCardPickAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        Ref.ObjectRef names = new Ref.ObjectRef();
        names.element = new ArrayList();
        List vipCards = this.holder.adapter.getVipCards();
        // A null card list or unset adapter context throws, so no dialog is shown.
        if(vipCards == null) {
            Intrinsics.throwNpe();
        }

        Iterator iterator = vipCards.iterator();

        while(iterator.hasNext()) {
            // One name per card in list order, so cards named Gold and Silver give names at
            // indexes 0 and 1, matching the cards.
            VipCardBean card = (VipCardBean)iterator.next();
            ((ArrayList)names.element).add(card.getName());
        }

        Context context = this.holder.adapter.getContext();
        if(context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }

        ListPickDialog dialog = new ListPickDialog(context);
        dialog.setItems((List)(ArrayList)names.element);
        dialog.setItemCallback((Function1)(new VipCardSelectHandler(this, names)));
        dialog.show();
        return Unit.INSTANCE;
    }

    VipCardPickAction(VipCardAdapter.VipCardViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    final VipCardAdapter.VipCardViewHolder holder;
}
