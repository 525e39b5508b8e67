/*
 * Opens VIPDetailActivity for the member captured when the listener was created, passing the
 * fragment's context and that member's vipNo. The callback arguments are ignored.
 */
package gaia.home.fragment;

import gaia.home.activity.cashier.VIPDetailActivity;
import gaia.home.bean.VIPBean;
import gaia.util.Callback;

final class OpenVipDetailClickListener implements Callback {

    private final VIPBean vip;

    private final VipHomeFragment fragment;

    OpenVipDetailClickListener(VipHomeFragment fragment, VIPBean vip) {
        this.fragment = fragment;
        this.vip = vip;
    }

    @Override
    public final void accept(Object[] args) {
        VIPDetailActivity.start(
                fragment.getContext(),
                vip.vipNo
        );
    }
}
