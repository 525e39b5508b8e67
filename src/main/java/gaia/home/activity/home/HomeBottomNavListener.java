/*
 * Maps bottom navigation menu items to home pager pages and switches the pager to the matching
 * page without animation.
 */
package gaia.home.activity.home;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;

import gaia.store.R;

public final class HomeBottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private HomeActivity activity;

    /**
     * Last page shown. It starts at -1, so the first selection always moves the pager.
     */
    private int currentIndex;

    HomeBottomNavListener(HomeActivity activity) {
        this.activity = activity;
        this.currentIndex = -1;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any menu id not listed below falls back to page 0. Vip goes to page 2 and mine to page
        // 3, which matches the fragment order in HomePagerAdapter.
        int index = 0;
        switch (item.getItemId()) {
            case R.id.menu_daily:
                index = 0;
                break;
            case R.id.menu_select:
                index = 1;
                break;
            case R.id.menu_mine:
                index = 3;
                break;
            case R.id.menu_vip:
                index = 2;
                break;
            case R.id.menu_empty:
                // The freight item has no page and is not selected.
                return false;
        }
        // Re-selecting the page already shown skips setCurrentItem but still returns true, so the
        // item stays selected.
        if (this.currentIndex != index) {
            ((ViewPager) this.activity.findCachedView(R.id.viewPager)).setCurrentItem(index, false);
            this.currentIndex = index;
        }

        return true;
    }
}
