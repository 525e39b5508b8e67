/*
 * Span that draws a subclass-supplied Drawable in place of its text. getSize reports the
 * drawable's right edge as the width and, when metrics are asked for, centres the line metrics on
 * the drawable; draw centres it vertically in the line.
 */
package gaia.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public abstract class DrawableSpan extends ReplacementSpan {

  /**
   * Both draw and getSize use the result without a null check, so it must return a drawable whose
   * bounds are set.
   */
  public abstract Drawable getDrawable();

  @Override public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
      int y, int bottom, Paint paint) {
    Drawable b = getDrawable();
    canvas.save();
    // Example: top 0, bottom 60 and drawable bottom 40 give (60 + 0 - 40) / 2 = 10, leaving 10
    // above and 10 below.
    int transY = (bottom + top - b.getBounds().bottom) / 2;
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

  @Override public int getSize(Paint paint, CharSequence text, int start, int end,
      Paint.FontMetricsInt fm) {
    Drawable d = getDrawable();
    Rect rect = d.getBounds();

    if (fm != null) {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      int fontHeight = fmPaint.bottom - fmPaint.top;
      int drHeight = rect.bottom - rect.top;
      // Example: drawable 40 high, font 20 high: top = 20 - 5 = 15 and bottom = 25, so ascent -25
      // and descent 15 make a 40-high line around the drawable.
      int top = drHeight / 2 - fontHeight / 4;
      int bottom = drHeight / 2 + fontHeight / 4;
      fm.ascent = -bottom;
      fm.top = -bottom;
      fm.bottom = top;
      fm.descent = top;
    }
    // Width is bounds.right, not width(), so a nonzero left bound adds to the advance.
    return rect.right;
  }
}
