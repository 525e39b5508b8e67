/*
 * Pager adapter for the sale order screen that shows one SalesOrderFragment for each title in the
 * list it is given.
 */
package gaia.home.activity.cashier;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.SalesOrderFragment;

import java.util.ArrayList;

public final class SaleOrderPagerAdapter extends FragmentPagerAdapter {
    private ArrayList pageTitles;

    @Override
    public int getCount() {
        return this.pageTitles.size();
    }

    @Override
    public Fragment getItem(int position) {
        SalesOrderFragment fragment = new SalesOrderFragment();
        // Page index and status differ here: page 0 gets status 0, page 1 gets status 2 and page 2
        // gets status 1. Pages from index 3 on get a fragment with no status set. Each call builds
        // a new fragment.
        switch (position) {
            case 0:
                fragment.setStatus(0);
                break;
            case 1:
                fragment.setStatus(2);
                break;
            case 2:
                fragment.setStatus(1);
                break;
            default:
                break;
        }

        return (Fragment) fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is cast to CharSequence, so the list must hold CharSequence values.
        return (CharSequence) this.pageTitles.get(position);
    }

    SaleOrderPagerAdapter(CashierSaleOrderActivity activity, ArrayList pageTitles, FragmentManager fm) {
        super(fm);
        this.pageTitles = pageTitles;
    }
}
