/*
 * Builds one GoodsHomeFragment per page from the given status array, passing each status's code
 * and the compact flag, and uses each status's label as the tab title.
 */
package gaia.logistics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.logistics.fragment.GoodsHomeFragment;

final class GoodsHomePagerAdapter extends FragmentPagerAdapter {
    private OrderStatus[] categories;
    private boolean compact;

    GoodsHomePagerAdapter(GoodsHomeActivity activity, FragmentManager fm, OrderStatus[] categories, boolean compact) {
        super(fm);
        this.categories = categories;
        this.compact = compact;
    }

    @Override
    public int getCount() {
        // In compact mode only the first four entries of categories get pages, and otherwise five,
        // so the array needs at least that many entries for getItem and getPageTitle to stay in
        // bounds.
        return compact ? 4 : 5;
    }

    @Override
    public Fragment getItem(int pos) {
        return GoodsHomeFragment.newInstance(categories[pos].code, compact);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories[position].label;
    }
}
