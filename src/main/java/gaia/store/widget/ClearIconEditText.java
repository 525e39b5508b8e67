/*
 * EditText that shows its right compound drawable as a clear button only while it has focus and
 * text, and empties the field when that drawable is touched. The four drawables are kept in
 * compoundDrawables. The right one is hidden by passing null to the superclass, so the saved copy
 * survives. ClearIconTextWatcher rechecks the icon after every text change.
 */
package gaia.store.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

/**
 * EditText with a clear icon on the right side
 */
public class ClearIconEditText extends AppCompatEditText {

  private float touchX;
  /**
   * Left, top, right, bottom, as returned by getCompoundDrawables, and refreshed whenever callers
   * set new drawables.
   */
  private Drawable[] compoundDrawables;

  public ClearIconEditText(Context context) {
    super(context);
    init();
  }

  public ClearIconEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    setGravity(Gravity.CENTER_VERTICAL);
    compoundDrawables = getCompoundDrawables();
    updateClearIcon(false);
    ClearIconTextWatcher cti = new ClearIconTextWatcher(this);
    addTextChangedListener(cti);
  }

  /**
   * Calls super.setCompoundDrawables instead of the override, so hiding the icon does not
   * overwrite the saved right drawable.
   */
  final void updateClearIcon(boolean show) {
    if (show && getText().length() > 0) {
      super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2],
          compoundDrawables[3]);
    } else {
      super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], null,
          compoundDrawables[3]);
    }
  }

  @Override protected void onFocusChanged(boolean focused, int direction,
      Rect previouslyFocusedRect) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect);
    updateClearIcon(focused);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    int action = e.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        touchX = e.getX();
        // The right drawable lies between the total right padding and the plain right padding.
        // Example: width 300, total right padding 60 and padding 12 give a clear region of x from
        // 240 to 288. With the icon hidden the two paddings are equal and the region is empty.
        boolean isOnClearRegion =
            (touchX > getWidth() - getTotalPaddingRight() && touchX < getWidth()
                - getPaddingRight());
        // Clearing the text fires the watcher, which then hides the icon because the text is
        // empty.
        if (isOnClearRegion) {
          setText("");
        }
        if (isFocusable()) {
          updateClearIcon(isFocusable());
        }
        break;
      case MotionEvent.ACTION_UP:
        break;
    }
    return super.onTouchEvent(e);
  }

  @Override
  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    super.setCompoundDrawables(left, top, right, bottom);
    compoundDrawables = getCompoundDrawables();
  }
}
