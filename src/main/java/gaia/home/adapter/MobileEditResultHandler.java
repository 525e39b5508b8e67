/*
 * Checks the entered phone number with CommonUtils.isPhoneNumber. A valid number is stored on the
 * holder's VIPBean and the card is rebound. Otherwise a toast asks for a correct number and the
 * VIP is left unchanged.
 */
package gaia.home.adapter;

import gaia.home.bean.VIPBean;
import gaia.store.ToastUtils;
import gaia.util.Callback;
import gaia.util.CommonUtils;

final class MobileEditResultHandler<T> implements Callback<String> {
    @Override
    public final void accept(String[] objects)
    {
        VIPBean vipBean;
        String[] value = (String[]) objects;
        // Only the first element of the result array is read.
        if(CommonUtils.isPhoneNumber(value[0])) {
            vipBean = this.owner.owner.getVip();
            if(vipBean != null) {
                vipBean.mobile = value[0];
                this.owner.owner.bindVip(vipBean);
            }
        } else {
            ToastUtils.showToast((CharSequence) "请输入正确的电话号码");
        }

    }


    MobileEditResultHandler(MobileEditAction owner) {
        this.owner = owner;
    }


    private MobileEditAction owner;
}
