/*
 * A view callback that switches the scan activity's viewPager to page 1, the second page, without
 * smooth scrolling. The views passed in are ignored.
 */
package gaia.home.activity.cashier;

import android.support.v4.view.ViewPager;
import android.view.View;

import gaia.store.R;
import gaia.util.Callback;

final class ScanActivitySecondPageListener<T> implements Callback<View> {
    private CashierScanActivity activity;

    ScanActivitySecondPageListener(CashierScanActivity cashierScanActivity) {
        this.activity = cashierScanActivity;
    }

    @Override
    public final void accept(View... objArr) {
        ((ViewPager) this.activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
    }
}
