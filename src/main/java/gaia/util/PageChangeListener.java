/*
 * ViewPager listener that passes only the selected page index, boxed as Integer, to an optional
 * Kotlin Function1; scroll and scroll-state events are ignored.
 */
package gaia.util;

import android.support.v4.view.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

  private kotlin.jvm.functions.Function1 callback;

  PageChangeListener(kotlin.jvm.functions.Function1 callback) {
    this.callback = callback;
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  @Override public void onPageScrolled(int position, float positionOffset,
      int positionOffsetPixels) {
  }

  @Override public void onPageSelected(int position) {
    if (callback != null) {
      callback.invoke(position);
    }
  }
}
