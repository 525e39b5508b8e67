/*
 * TextWatcher that asks its ClearIconEditText to show the clear icon after every text change.
 * updateClearIcon still hides the icon when the text is empty.
 */
package gaia.store.widget;

import android.text.Editable;
import android.text.TextWatcher;

final class ClearIconTextWatcher implements TextWatcher {
  private ClearIconEditText editText;

  ClearIconTextWatcher(ClearIconEditText editText) {
    this.editText = editText;
  }

  @Override
  public final void afterTextChanged(Editable s) {
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    editText.updateClearIcon(true);
  }
}
