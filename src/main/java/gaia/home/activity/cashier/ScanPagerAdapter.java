/*
 * A pager adapter with two pages: position 0 builds a ScanCodeFragment, and any other position
 * builds a ProductSearchFragment. getItem creates a new fragment on every call.
 */
package gaia.home.activity.cashier;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.ScanCodeFragment;
import gaia.home.fragment.ProductSearchFragment;

public final class ScanPagerAdapter extends FragmentPagerAdapter {
    ScanPagerAdapter(CashierScanActivity cashierScanActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new ScanCodeFragment();
            default:
                return new ProductSearchFragment();
        }
    }
}
