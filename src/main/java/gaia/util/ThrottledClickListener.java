/*
 * Click listener that forwards a click to its Callback only when at least intervalMillis, 1000 by
 * default, have passed since the last forwarded click; dropped clicks do not move that time.
 * interval and useFastInterval both set the gap.
 */
package gaia.util;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {

  private long intervalMillis = 1000;
  private long currentClickTime;
  private long lastClickTime;
  private Callback<View> callback;

  public final ThrottledClickListener useFastInterval(long millis) {
    this.intervalMillis = millis;
    return this;
  }

  public final ThrottledClickListener setCallback(Callback<View> callback) {
    this.callback = callback;
    return this;
  }

  public final ThrottledClickListener interval(long millis) {
    return useFastInterval(millis);
  }

  /**
   * The action runs on each click that passes; the view is not passed on.
   */
  public final ThrottledClickListener action(final Runnable action) {
    return setCallback(new Callback<View>() {
      @Override public void accept(View... views) {
        action.run();
      }
    });
  }

  @Override public final void onClick(View view) {
    currentClickTime = System.currentTimeMillis();
    // Example: with the last accepted click at 5000, a click at 5600 is dropped and one at 6000
    // passes, since 1000 >= 1000. lastClickTime starts at 0, so the first click passes.
    if (currentClickTime - lastClickTime >= intervalMillis) {
      lastClickTime = currentClickTime;
      // The callback must be set first; it is called without a null check.
      callback.accept(new View[] { view });
    }
  }
}
