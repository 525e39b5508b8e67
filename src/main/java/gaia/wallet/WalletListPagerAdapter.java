/*
 * Supplies one WalletListFragment2 page per WalletListActivity.FilterType constant, in declaration
 * order, and takes each tab title from that constant's label. Each page gets its constant's code
 * as the change type and the list type given at construction as the amount type.
 */
package gaia.wallet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.personal.wallet.WalletListFragment2;

final class WalletListPagerAdapter extends FragmentPagerAdapter {

    private int listType;

    WalletListPagerAdapter(WalletListActivity activity, FragmentManager fragmentManager, int listType) {
        super(fragmentManager);
        this.listType = listType;
    }

    @Override
    public int getCount() {
        // The page count follows the enum, so adding a FilterType constant adds a page and tab
        // with no change here.
        return WalletListActivity.FilterType.values().length;
    }

    @Override
    public Fragment getItem(int index) {
        WalletListFragment2 fragment = new WalletListFragment2();
        fragment.setChangeType(WalletListActivity.FilterType.values()[index].code);
        fragment.setAmountType(listType);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return WalletListActivity.FilterType.values()[position].label;
    }
}
