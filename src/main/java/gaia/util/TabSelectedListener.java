/*
 * Tab listener that invokes a Kotlin Function1 with the tab on selection, and on reselection only
 * if notifyOnReselect was true at construction; a null tab or listener is skipped.
 */
package gaia.util;

import android.support.design.widget.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

  private boolean notifyOnReselect;
  private kotlin.jvm.functions.Function1 listener;

  TabSelectedListener(boolean notifyOnReselect, kotlin.jvm.functions.Function1 listener) {
    this.notifyOnReselect = notifyOnReselect;
    this.listener = listener;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab != null && listener != null) listener.invoke(tab);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // All three conditions must hold; with notifyOnReselect false a reselect is always dropped.
    if (tab != null && notifyOnReselect && listener != null) listener.invoke(tab);
  }
}
