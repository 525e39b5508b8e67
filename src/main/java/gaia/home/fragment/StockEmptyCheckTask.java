/*
 * Shows the stock fragment's empty view when its product adapter holds no items, and hides it
 * otherwise.
 */
package gaia.home.fragment;

final class StockEmptyCheckTask implements Runnable {

    private final StockHomeFragment fragment;

    StockEmptyCheckTask(StockHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.adapter.getItemCount() == 0) {
            fragment.emptyView.showEmpty();
        } else {
            fragment.emptyView.hideEmpty();
        }
    }
}
