/*
 * Opens a text input dialog for the VIP's remark with a fixed hint, the current remark prefilled
 * and a 30-character limit. Unlike the name and phone dialogs, the hint is not read from a view.
 * The result goes to RemarkEditResultHandler.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;
import gaia.store.dialog.InputContentDialog;
import gaia.util.Callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RemarkEditAction
        extends Lambda
        implements Function0
{
    @Override
    public final Object invoke() {
        VIPBean vipBean;
        InputContentDialog dialog = (new InputContentDialog(owner.itemView.getContext())).setHint("请输入会员备注，最多30个字");
        vipBean = this.owner.getVip();
        dialog.setText(vipBean != null?vipBean.remark:null).setMaxLength(30).setTitle("会员备注").setResultCallback((Callback)new RemarkEditResultHandler(this)).show();
        return Unit.INSTANCE;
    }

    RemarkEditAction(VipCardAdapter.VipCardViewHolder owner) {
        super(0);
        this.owner = owner;
    }

    final VipCardAdapter.VipCardViewHolder owner;
}
