package gaia.util;

import android.support.v4.view.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

  private c.b.a.b_2 callback;

  PageChangeListener(c.b.a.b_2 callback) {
    this.callback = callback;
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
  }

  /**
   * Only page selection is forwarded; scrolling and state changes are ignored, and a null callback
   * does nothing.
   */
  @Override public void onPageSelected(int position) {
    if (callback != null) {
      callback.a(position);
    }
  }
}
