/*
 * Stores the first entered string as the VIP's remark and rebinds the card. Nothing is stored or
 * rebound when the holder has no VIP.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;
import gaia.util.Callback;

final class RemarkEditResultHandler<T> implements Callback<String> {

    @Override
    public final void accept(String[] objects)
    {
        String[] value = (String[]) objects;
        VIPBean vipBean = this.owner.owner.getVip();
        if(vipBean != null) {
            vipBean.remark = value[0];
            this.owner.owner.bindVip(vipBean);
        }
    }

    RemarkEditResultHandler(RemarkEditAction owner) {
        this.owner = owner;
    }


    private RemarkEditAction owner;
}
