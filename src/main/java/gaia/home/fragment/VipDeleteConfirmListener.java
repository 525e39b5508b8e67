/*
 * Confirm handler for the member dialog. It ignores the callback arguments and passes the member
 * captured at long-press time to the fragment's updateVip.
 */
package gaia.home.fragment;

import gaia.home.bean.VIPBean;
import gaia.util.Callback;

final class VipDeleteConfirmListener implements Callback {

    private final VipHomeFragment fragment;

    private final VIPBean vip;

    VipDeleteConfirmListener(VipHomeFragment fragment, VIPBean vip) {
        this.fragment = fragment;
        this.vip = vip;
    }

    @Override
    public final void accept(Object[] args) {
        fragment.updateVip(vip);
    }
}
