/*
 * A TextWatcher that passes the text after each change, as String.valueOf of the Editable, to the
 * callback; a null callback is skipped, and the before and during hooks do nothing.
 */
package gaia.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class TextChangeListener2 implements TextWatcher {
  private Function1 callback;

  TextChangeListener2(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Function1 callback = this.callback;
    if (callback != null) {
      callback.invoke(String.valueOf(s));
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
