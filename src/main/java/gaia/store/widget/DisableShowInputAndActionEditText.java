/*
 * EditText that does not pop up the soft keyboard, shows no text-selection menu and keeps its
 * cursor at the end of the text. Every constructor runs setupInput, and the replaced touch
 * handling only focuses and clicks the field on a tap.
 */
package gaia.store.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * no soft input and action selection callback
 */
public class DisableShowInputAndActionEditText extends AppCompatEditText {

  public DisableShowInputAndActionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupInput();
  }

  public DisableShowInputAndActionEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupInput();
  }

  public DisableShowInputAndActionEditText(Context context) {
    super(context);
    setupInput();
  }

  private void setupInput() {
    setCustomSelectionActionModeCallback(new DisableActionModeCallback(this));
    // Stops the input method from opening its full-screen extract editor.
    setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    // The two reflective calls under different method names are tried separately, so one missing
    // from the platform does not skip the other. Any failure leaves the keyboard behaviour at its
    // default.
    try {
      final Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
      method.setAccessible(true);
      method.invoke(this, false);
    } catch (Exception e) {
      //Ignore
    }
    try {
      final Method method = EditText.class.getMethod("setSoftInputShownOnFocus", boolean.class);
      method.setAccessible(true);
      method.invoke(this, false);
    } catch (Exception e) {
      //Ignore
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    // Stops parent views from intercepting the gesture. super.onTouchEvent is never called, so
    // touches neither move the cursor nor start selection. Returning true keeps the rest of the
    // gesture coming here.
    getParent().requestDisallowInterceptTouchEvent(true);
    switch (e.getAction()) {
      case MotionEvent.ACTION_UP:
        this.requestFocus();
        performClick();
        setSelection(getText().length());
        break;
      case MotionEvent.ACTION_DOWN:
        break;
    }
    return true;
  }

  @Override
  public void setText(CharSequence c, BufferType t) {
    super.setText(c, t);
    setSelection(getText().length());
  }
}
