/*
 * A view callback of ScanModeSwitch that moves the parent activity's viewPager to page 1 with no
 * scroll animation. It is the counterpart of SwitchToFirstPageListener.
 */
package gaia.home.activity.cashier;

import android.support.v4.view.ViewPager;
import android.view.View;

import gaia.store.R;
import gaia.util.Callback;

final class SwitchToSecondPageListener<T> implements Callback<View> {
    private ScanModeSwitch parent;

    SwitchToSecondPageListener(ScanModeSwitch scanModeSwitch) {
        this.parent = scanModeSwitch;
    }

    @Override
    public final void accept(View... objArr) {
        ((ViewPager) this.parent.activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
    }
}
