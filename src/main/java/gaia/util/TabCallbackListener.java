/*
 * Tab listener that passes a selected tab, and a reselected one unless suppressed, to a Callback
 * as a one-element array; unselection is ignored, and nothing is sent while no callback is set.
 */
package gaia.util;

import android.support.design.widget.TabLayout;

public final class TabCallbackListener implements TabLayout.OnTabSelectedListener {

  /**
   * Defaults to false, so reselects are forwarded until disableReselect(true) is called.
   */
  private boolean suppressReselect;
  private Callback<TabLayout.Tab> callback;

  public final TabCallbackListener setCallback(Callback<TabLayout.Tab> callback) {
    this.callback = callback;
    return this;
  }

  /**
   * Passing false turns reselect forwarding back on.
   */
  public final TabCallbackListener disableReselect(boolean b) {
    suppressReselect = b;
    return this;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (callback != null) callback.accept(new TabLayout.Tab[] { tab });
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // Once disableReselect(true) has been called, this callback never forwards; the callback always gets
    // a one-element array.
    if (callback != null && !suppressReselect) callback.accept(new TabLayout.Tab[] { tab });
  }
}
