/*
 * Applies a card picked in the list dialog: the grade label shows the chosen name and is made
 * visible. If a VIP is loaded, its cardId is set from the card at that name's index in the shared
 * name list. The holder is not rebound afterwards, unlike in the other edit handlers.
 */
package gaia.home.adapter;

import android.widget.TextView;

import gaia.home.bean.VIPBean;
import gaia.home.bean.VipCardBean;
import gaia.store.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class VipCardSelectHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object it) {
        CharSequence selected = (CharSequence) it;
        Intrinsics.checkParameterIsNotNull(selected, "it");
        ((TextView)this.owner.holder.itemView.findViewById(R.id.grade)).setText(selected);
        ((TextView)this.owner.holder.itemView.findViewById(R.id.grade)).setVisibility(0);
        // The label is updated even when no VIP is loaded, but the card id is only stored when
        // there is one.
        VIPBean vipBean = this.owner.holder.getVip();
        if(vipBean != null) {
            List vipCards = this.owner.holder.adapter.getVipCards();
            if(vipCards == null) {
                Intrinsics.throwNpe();
            }

            List cardNames = (List)(ArrayList)this.names.element;
            // indexOf returns the first match, so with names A and B, picking B gives index 1 and
            // the id of card 1. With duplicate names the first such card wins. The card list is
            // read again here, so it must still be in the order used to build the names.
            vipBean.cardId = ((VipCardBean)vipCards.get(cardNames.indexOf(selected))).getId();
        }

        return Unit.INSTANCE;
    }

    VipCardSelectHandler(VipCardPickAction owner, Ref.ObjectRef names) {
        super(1);
        this.owner = owner;
        this.names = names;
    }


    private VipCardPickAction owner;
    private final Ref.ObjectRef names;

}
