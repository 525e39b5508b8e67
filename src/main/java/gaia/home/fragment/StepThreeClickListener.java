/*
 * Starts StepThreeActivity for the current store with both flags false, reading storeId from
 * AccountInfo at click time. The callback arguments are ignored.
 */
package gaia.home.fragment;

import gaia.home.activity.entry.StepThreeActivity;
import gaia.home.bean.AccountInfo;
import gaia.util.Callback;

final class StepThreeClickListener implements Callback {

    private final SelectGoodsFragment fragment;

    StepThreeClickListener(SelectGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        StepThreeActivity.start(fragment.getActivity(), AccountInfo.accountInfo().storeId, false, false);
    }
}
