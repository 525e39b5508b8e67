/*
 * Tab callback for AfterSaleHomeActivity that opens AfterSalesAddActivity whenever it is called,
 * whatever tab is passed, using the activity as the Context.
 */
package gaia.after;

import android.content.Context;
import android.support.design.widget.TabLayout;

import gaia.util.Callback;

final class TabSelectListener<T> implements Callback<TabLayout.Tab> {

    @Override
    public final void accept(TabLayout.Tab... args) {
        AfterSalesAddActivity.start((Context) activity);
    }

    private AfterSaleHomeActivity activity;

    TabSelectListener(AfterSaleHomeActivity activity) {
        this.activity = activity;
    }
}
