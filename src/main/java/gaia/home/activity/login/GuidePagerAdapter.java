/*
 * Supplies guide pages to a ViewPager, with one page for each entry of the id array, each built as
 * a new ContentFragment.
 */
package gaia.home.activity.login;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

final class GuidePagerAdapter extends FragmentPagerAdapter {
  GuidePagerAdapter(GuideActivity activity, FragmentManager fm, int[] pageIds) {
    super(fm);
    this.pageIds = pageIds;
  }

  @Override
  public final int getCount() {
    // An empty id array yields zero pages.
    return pageIds.length;
  }

  @Override
  public final Fragment getItem(int position) {
    // Each page receives its id, its index and the total; for example, ids of length 3 at position
    // 2 give newInstance(pageIds[2], 2, 3).
    return GuideActivity.ContentFragment.newInstance(pageIds[position], position, getCount());
  }

  private int[] pageIds;
}
