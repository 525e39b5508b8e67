package gaia.util;

import android.support.design.widget.TabLayout;

public final class TabCallbackListener implements TabLayout.b_2 {

  private boolean suppressReselect;
  private Callback<TabLayout.e> callback;

  public final TabCallbackListener setCallback(Callback<TabLayout.e> callback) {
    this.callback = callback;
    return this;
  }

  public final TabCallbackListener disableReselect(boolean b) {
    suppressReselect = true;
    return this;
  }

  @Override
  public void a(TabLayout.e tab) {
    if (callback != null) callback.accept(new TabLayout.e[] { tab });
  }

  @Override
  public void b(TabLayout.e tab) {
    // Once disableReselect has been called, this callback never forwards; the callback always gets
    // a one-element array.
    if (callback != null && !suppressReselect) callback.accept(new TabLayout.e[] { tab });
  }
}
