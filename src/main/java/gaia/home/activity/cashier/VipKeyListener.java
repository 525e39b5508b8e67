/*
 * Forwards every key event from its view to VIPHomeActivity.onSearchKey, whose return value tells
 * Android whether the event was consumed.
 */
package gaia.home.activity.cashier;

import android.view.KeyEvent;
import android.view.View;

final class VipKeyListener implements View.OnKeyListener {
  private final VIPHomeActivity activity;

  VipKeyListener(VIPHomeActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
    return activity.onSearchKey(keyCode, event);
  }
}
