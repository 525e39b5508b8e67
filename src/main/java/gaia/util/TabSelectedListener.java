package gaia.util;

import android.support.design.widget.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

  private boolean notifyOnReselect;
  private c.b.a.b_2 listener;

  TabSelectedListener(boolean notifyOnReselect, c.b.a.b_2 listener) {
    this.notifyOnReselect = notifyOnReselect;
    this.listener = listener;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab != null && listener != null) listener.a(tab);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // This callback forwards only when notifyOnReselect is set; a null tab or listener is always
    // dropped.
    if (tab != null && notifyOnReselect && listener != null) listener.a(tab);
  }
}
