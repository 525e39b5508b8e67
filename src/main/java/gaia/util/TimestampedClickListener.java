/*
 * Click listener that runs an optional Kotlin Function0 only when interval ms have passed since
 * lastClick.a, then stores the current time there; lastClick comes from the caller, so one object
 * can gate several listeners.
 */
package gaia.util;

import android.view.View;

final class TimestampedClickListener implements android.view.View.OnClickListener {

  private kotlin.jvm.functions.Function0 callback;
  private long interval;
  private c.b.b.r lastClick;

  TimestampedClickListener(long interval, c.b.b.r lastClick, kotlin.jvm.functions.Function0 callback) {
    this.interval = interval;
    this.lastClick = lastClick;
    this.callback = callback;
  }

  @Override public final void onClick(View v) {
    long time = System.currentTimeMillis();
    if (time - lastClick.a >= interval) {
      // The time is stored even when callback is null.
      lastClick.a = time;
      if (callback != null) callback.invoke();
    }
  }
}
