/*
 * Forwards a callback from the add-after-sales screen to AfterSalesAddActivity.submitSearch,
 * ignoring whatever arguments the callback receives.
 */
package gaia.after;

import gaia.util.Callback;

final class AddActivityActionListener implements Callback {
    private final AfterSalesAddActivity activity;

    AddActivityActionListener(AfterSalesAddActivity afterSalesAddActivity) {
        activity = afterSalesAddActivity;
    }

    @Override
    public final void accept(Object[] objArr) {
        activity.submitSearch();
    }
}
