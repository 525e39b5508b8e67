/*
 * Opens a text input dialog for the VIP's name, with the name field's hint, the current name
 * prefilled and input capped at 20 characters. The entered text goes to NameEditResultHandler,
 * which stores it and rebinds the card.
 */
package gaia.home.adapter;

import android.widget.TextView;

import gaia.home.bean.VIPBean;
import gaia.store.R;
import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NameEditAction
        extends Lambda
        implements Function0
{
    @Override
    public final Object invoke() {
        VIPBean vipBean;
        // The name field must have a hint, since getHint().toString() throws on null.
        InputContentDialog dialog = (new InputContentDialog(this.owner.itemView.getContext())).setHint(((TextView)this.owner.itemView.findViewById(R.id.name)).getHint().toString());
        vipBean = this.owner.getVip();
        dialog.setText(vipBean != null?vipBean.name:null).setMaxLength(20).setTitle("会员名字").setResultCallback((Callback)new NameEditResultHandler(this)).show();
        return Unit.INSTANCE;
    }

    NameEditAction(VipCardAdapter.VipCardViewHolder owner) {
        super(0);
        this.owner = owner;
    }

    final VipCardAdapter.VipCardViewHolder owner;
}
