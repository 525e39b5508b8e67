/*
 * Callback for a help row that ignores its values and starts HelpDetailActivity with the adapter's
 * activity context and the holder's bean. The bean is read at click time, so a recycled holder
 * opens the item it currently shows.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class HelpDetailClickCallback implements Callback {
    private final FeedBackActivity.HelpAdapter.HelpViewHolder holder;

    HelpDetailClickCallback(FeedBackActivity.HelpAdapter.HelpViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] values) {
        HelpDetailActivity.start(holder.adapter.activity.current, holder.bean);
    }
}
