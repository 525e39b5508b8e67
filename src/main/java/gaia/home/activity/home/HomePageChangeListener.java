/*
 * Keeps the bottom navigation in step with the pager by clicking the menu item for each newly
 * selected page. Scroll events are ignored.
 */
package gaia.home.activity.home;

import android.support.v4.view.ViewPager;

import gaia.store.R;
import gaia.store.widget.BottomNavigationViewEx;

public final class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    private HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Pages from index 2 on skip the middle menu item, which has no page.
        int itemId;
        // Pages 0 and 1 keep their index, while page 2 becomes item 3 and page 3 becomes item 4.
        if (position < 2) {
            itemId = position;
        } else {
            itemId = position + 1;
        }

        ((BottomNavigationViewEx) activity.findCachedView(R.id.bottom_navigation)).clickItem(itemId);
    }
}
