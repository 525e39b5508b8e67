/*
 * Callback tied to a footer adapter; each call ignores its arguments and runs confirmDeliver on
 * the adapter's activity, which is looked up at click time.
 */
package gaia.logistics;

import gaia.util.Callback;

final class ConfirmDeliverClickListener implements Callback {

    private final ConfirmDeliverActivity.FooterAdapter holder;

    ConfirmDeliverClickListener(ConfirmDeliverActivity.FooterAdapter holder) {
        this.holder = holder;
    }


    @Override
    public void accept(Object[] objects) {
        holder.activity.confirmDeliver();
    }
}
