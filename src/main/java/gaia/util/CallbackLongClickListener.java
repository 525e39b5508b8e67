/*
 * Long-click listener that runs an optional Kotlin Function0 and always returns true, consuming
 * the long click even when no callback is set.
 */
package gaia.util;

import android.view.View;

final class CallbackLongClickListener implements android.view.View.OnLongClickListener {

  private kotlin.jvm.functions.Function0 callback;

  CallbackLongClickListener(kotlin.jvm.functions.Function0 callback) {
    this.callback = callback;
  }

  @Override public final boolean onLongClick(View view) {
    if (callback != null) callback.invoke();
    return true;
  }
}
