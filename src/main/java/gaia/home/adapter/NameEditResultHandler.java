/*
 * Stores the first entered string as the VIP's name, with no check, and rebinds the card. With no
 * VIP loaded the input is dropped.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;
import gaia.util.Callback;

final class NameEditResultHandler<T> implements Callback<String> {
    @Override
    public final void accept(String[] objects) {
        String[] value = (String[]) objects;
        VIPBean vipBean = this.owner.owner.getVip();
        if (vipBean != null) {
            vipBean.name = value[0];
            this.owner.owner.bindVip(vipBean);
        }
    }


    NameEditResultHandler(NameEditAction owner) {
        this.owner = owner;
    }

    private  NameEditAction owner;
}
