/*
 * Vertical index bar that builds one square TextView per letter and reports the letter under the
 * finger while the user presses or drags. setLetters stores the list and rebuilds the children.
 * Touches map the y position to a child index, mark that child hovered and call the listener only
 * when the hovered child changes. Lifting the finger clears the hover.
 */
package gaia.store.widget;

import android.content.Context;
import android.support.constraint.a.a.h;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import gaia.store.R;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;

import java.util.List;

public class LetterBar extends LinearLayout {

  public LetterBar(Context context) {
    this(context, null);
  }

  public LetterBar(Context context, AttributeSet attrs) {
    super(context, attrs);

    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER_VERTICAL);

    rebuildLetters();
  }

  private void rebuildLetters() {
    removeAllViews();
    // When h.c(letters) is false, the bar is hidden and left with no children.
    if (h.c(letters)) {
      setVisibility(VISIBLE);
      int size = DisplayUtils.getDimenPixelSize(R.dimen.size_24);
      for (CharSequence txt : letters) {
        TextView letterTextView = new TextView(getContext());
        letterTextView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        // An asterisk entry is shown as a star built through KeyboardResizer.
        if ("*".equals(txt)) {
          txt = KeyboardResizer.from("★").build();
        }
        letterTextView.setText(txt);
        letterTextView.setGravity(Gravity.CENTER);
        letterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
            DisplayUtils.getInteger(R.integer.text_size_2));
        letterTextView.setTextColor(DisplayUtils.getColor(2131034172));
        letterTextView.setBackgroundResource(R.drawable.selectable_letter);
        addView(letterTextView);
      }
    } else {
      setVisibility(GONE);
    }
  }

  private OnLetterSelectedListener listener;

  public final void setOnLetterSelectedListener(
      OnLetterSelectedListener listener) {
    this.listener = listener;
  }

  private List<String> letters;

  public final void setLetters(List<String> letters) {
    this.letters = letters;
    rebuildLetters();
  }

  private TextView hoveredView;

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    int action = event.getAction();
    switch (action & MotionEvent.ACTION_MASK) {
      // ACTION_DOWN falls through, so a press is handled like the first move.
      case MotionEvent.ACTION_DOWN:
        // 触摸到的索引
      case MotionEvent.ACTION_MOVE:
        if (h.c(letters)) {
          float x = event.getX();
          float y = event.getY();
          // 点击到的Item索引
          View firstChild = getChildAt(0);
          int firstChildTop = firstChild.getTop();
          int lastChildBottom = getChildAt(getChildCount() - 1).getBottom();
          // The span from the first child's top to the last child's bottom is split evenly by
          // integer division. Example: top 20, bottom 500 and 20 letters give 24 px per letter, so
          // y 100 maps to (100 - 20) / 24 = 3.33, which is index 3.
          int indexV =
              (int) ((y - firstChildTop) / ((lastChildBottom - firstChildTop) / letters.size()));
          TextView textView;
          // Touches outside the bar horizontally or past either end select nothing, and the
          // current hover stays as it is.
          if (indexV < 0 || indexV >= letters.size() || x < 0 || x > getWidth()) {
            textView = null;
          } else {
            textView = (TextView) getChildAt(indexV);
          }
          if (h.c(listener) && h.c(textView)) {
            String letter = textView.getText().toString();
            // A child whose text is a single space is reported as *.
            if (letter.equals(" ")) {
              letter = "*";
            }
            // Dragging within one letter does not repeat the callback, because the listener fires
            // only when the hovered child changes.
            if (!textView.equals(hoveredView)) {
              if (h.c(hoveredView)) {
                hoveredView.setHovered(false);
              }
              listener.onLetterSelected(letter);
              hoveredView = textView;
              hoveredView.setHovered(true);
            }
          }
        }
        break;
      case MotionEvent.ACTION_UP:
        if (h.c(hoveredView)) {
          hoveredView.setHovered(false);
          hoveredView = null;
        }
        break;
      default:
        break;
    }
    // Consuming every event keeps the gesture's moves and its up event coming to this bar.
    return true;
  }

  public interface OnLetterSelectedListener {
    void onLetterSelected(String letter);
  }
}
