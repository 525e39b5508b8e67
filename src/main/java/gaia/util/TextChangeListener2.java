package gaia.util;

import android.text.Editable;
import android.text.TextWatcher;

import c.b.a.b_2;

/**
 * Only afterTextChanged forwards to the callback. The text is passed as a String, and a null
 * Editable arrives as "null".
 */
public final class TextChangeListener2 implements TextWatcher {
  private b_2 callback;

  TextChangeListener2(b_2 callback) {
    this.callback = callback;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    b_2 callback = this.callback;
    // A null callback makes every change a no-op.
    if (callback != null) {
      callback.a(String.valueOf(s));
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
