/*
 * Supplies the wallet log list pages, one page per entry in titles. Each page is a new
 * WalletListFragment2 set to user type 4, with the amount type taken from the activity's intent
 * and its own position as change type.
 */
package gaia.home.personal;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.personal.wallet.WalletListFragment2;

import java.util.ArrayList;

public final class WalletListPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final Fragment getItem(int position) {
        WalletListFragment2 fragment = new WalletListFragment2();
        fragment.setUserType(4);
        // A missing "amountType" extra falls back to 1.
        fragment.setAmountType(this.activity.getIntent().getIntExtra("amountType", 1));
        // The page index is used as the change type, so titles must be ordered to match: page 0
        // queries change type 0.
        fragment.setChangeType(position);
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) this.titles.get(position);
    }

    WalletListPagerAdapter(PersonalWalletListActivity activity, ArrayList titles, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.titles = titles;
    }

    private PersonalWalletListActivity activity;
    private ArrayList titles;
}
