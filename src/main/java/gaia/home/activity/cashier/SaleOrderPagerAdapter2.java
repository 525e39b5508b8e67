/*
 * Fragment pager adapter for the sale order screen. The page count and each page title come from
 * the given list. Every page is a new SaleOrderListFragment whose status is its position plus one.
 */
package gaia.home.activity.cashier;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.SaleOrderListFragment;

import java.util.ArrayList;

public final class SaleOrderPagerAdapter2 extends FragmentPagerAdapter {
    private ArrayList fragments;
    SaleOrderPagerAdapter2(SaleOrderActivity activity, ArrayList fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        SaleOrderListFragment fragment = new SaleOrderListFragment();
        // Position 0 gives status 1, and position 2 gives status 3.
        fragment.setStatus(position + 1);
        return (Fragment) fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence)this.fragments.get(position);
    }
}
