/*
 * Pager adapter for the purchase order list with four fixed pages. Each position maps to the
 * OrderStatus constant with the same ordinal; that constant's code builds an OrderListFragment and
 * its label becomes the page title.
 */
package gaia.home.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.OrderListFragment;

final class PurchaseOrderPagerAdapter extends FragmentPagerAdapter {

    /**
     * The activity argument is not stored; only the fragment manager is used.
     */
    PurchaseOrderPagerAdapter(PurchaseOrderListActivity purchaseOrderListActivity, FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        return OrderListFragment.newInstance(PurchaseOrderListActivity.OrderStatus.values()[position].code);
    }

    @Override
    public final int getCount() {
        // Positions 0 to 3 index OrderStatus.values() directly, so the enum needs at least four
        // constants, declared in page order.
        return 4;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return PurchaseOrderListActivity.OrderStatus.values()[position].label;
    }
}
