/*
 * Opens a text input dialog for the VIP's phone number. The hint comes from the mobile field's own
 * hint, the current number is prefilled, and input is capped at 11 characters with input type 2.
 * The result goes to MobileEditResultHandler for validation and storage.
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

final class MobileEditAction
        extends Lambda
        implements Function0
{

    @Override
    public final Object invoke() {
        VIPBean vipBean;
        // The mobile field must have a hint, since getHint().toString() throws on null.
        InputContentDialog dialog = (new InputContentDialog(owner.itemView.getContext())).setHint(((TextView)owner.itemView.findViewById(R.id.mobile)).getHint().toString());
        vipBean = this.owner.getVip();
        dialog.setText(vipBean != null?vipBean.mobile:null).setMaxLength(11).setInputType(2).setTitle("会员电话").setResultCallback((Callback)new MobileEditResultHandler(this)).show();
        return Unit.INSTANCE;
    }

    MobileEditAction(VipCardAdapter.VipCardViewHolder owner) {
        super(0);
        this.owner = owner;
    }

    final VipCardAdapter.VipCardViewHolder owner;
}
