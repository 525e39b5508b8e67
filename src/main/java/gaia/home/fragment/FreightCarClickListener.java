/*
 * Callback that ignores its arguments and starts FreightCarActivity from the select-goods
 * fragment's activity.
 */
package gaia.home.fragment;

import gaia.home.activity.home.FreightCarActivity;
import gaia.util.Callback;

final class FreightCarClickListener implements Callback {

    private final SelectGoodsFragment fragment;

    FreightCarClickListener(SelectGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object[] args) {
        FreightCarActivity.start(fragment.getActivity());
    }
}
