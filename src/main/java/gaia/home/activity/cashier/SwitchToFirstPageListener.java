/*
 * A view callback of ScanModeSwitch that shows page 0 of the parent activity's viewPager without
 * smooth scrolling. It pairs with SwitchToSecondPageListener, which shows page 1.
 */
package gaia.home.activity.cashier;

import android.support.v4.view.ViewPager;
import android.view.View;

import gaia.store.R;
import gaia.util.Callback;

final class SwitchToFirstPageListener<T> implements Callback<View> {
    private ScanModeSwitch parent;

    SwitchToFirstPageListener(ScanModeSwitch scanModeSwitch) {
        this.parent = scanModeSwitch;
    }

    @Override
    public final void accept(View... objArr) {
        ((ViewPager) this.parent.activity.findViewById(R.id.viewPager)).setCurrentItem(0, false);
    }
}
