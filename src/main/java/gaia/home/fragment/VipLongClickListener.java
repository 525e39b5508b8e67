/*
 * Long-pressing a member row opens a dialog asking "Are you sure you want to delete this member?".
 * Its confirm button runs VipDeleteConfirmListener for that member.
 */
package gaia.home.fragment;

import android.view.View;

import gaia.home.bean.VIPBean;
import gaia.store.dialog.ConfirmDialog;

final class VipLongClickListener implements View.OnLongClickListener {

    private final VipHomeFragment fragment;

    private final VIPBean vip;

    VipLongClickListener(VipHomeFragment fragment, VIPBean vip) {
        this.fragment = fragment;
        this.vip = vip;
    }

    @Override
    public final boolean onLongClick(View v) {
        new ConfirmDialog(fragment.getContext())
                .setContent("您确定要删除该会员？")
                .setConfirmListener(new VipDeleteConfirmListener(fragment, vip))
                .show();
        // Returning true marks the long press as handled.
        return true;
    }
}
