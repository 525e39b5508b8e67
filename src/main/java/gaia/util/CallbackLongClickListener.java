package gaia.util;

import android.view.View;

final class CallbackLongClickListener implements android.view.View.OnLongClickListener {

  private c.b.a.a_2 callback;

  CallbackLongClickListener(c.b.a.a_2 callback) {
    this.callback = callback;
  }

  @Override public final boolean onLongClick(View view) {
    if (callback != null) callback.a();
    // Always consumes the long click, even with no callback, so no normal click follows.
    return true;
  }
}
