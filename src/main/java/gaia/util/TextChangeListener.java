/*
 * TextWatcher that, after each edit, passes the whole current text to its Callback as a
 * one-element String array; the other two hooks do nothing.
 */
package gaia.util;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {

  private Callback<String> callback;

  public final TextChangeListener setCallback(Callback<String> callback) {
    this.callback = callback;
    return this;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    // There is no null check: a callback must be set before the first edit, or this throws
    // NullPointerException.
    callback.accept(new String[] { s.toString() });
  }

  /**
   * The action runs on every change; the text is not passed on.
   */
  public final TextChangeListener action(final Runnable action) {
    // Replaces any callback set earlier.
    return setCallback(new Callback<String>() {
      @Override public void accept(String... args) {
        action.run();
      }
    });
  }
}
