/*
 * Supplies the home screen's four pager fragments in the order daily, goods selection, VIP home
 * and mine. A new fragment is created each time the pager asks for one.
 */
package gaia.home.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import gaia.home.fragment.DailyFragment;
import gaia.home.fragment.MineFragment;
import gaia.home.fragment.SelectGoodsFragment;
import gaia.home.fragment.VipHomeFragment;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    HomePagerAdapter(HomeActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new DailyFragment();

            case 1:
                return new SelectGoodsFragment();

            case 2:
                return new VipHomeFragment();

            // Every position other than 0 to 2 yields the mine page, so both 3 and any
            // out-of-range value land here.
            default:
                return new MineFragment();
        }
    }
}
