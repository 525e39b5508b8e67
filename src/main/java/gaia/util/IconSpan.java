/*
 * Span that draws its own characters in textColor over an optional background drawable sized to
 * them: the drawable is the text width wide and the font height plus both paddings high, with its
 * top topPadding above the font top. centered lifts drawable and text by bottomPadding. Setters
 * return this for chaining, and setBackground is another name for setDrawable.
 */
package gaia.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class IconSpan extends DrawableSpan {

  private Drawable drawable;
  private int bottomPadding;
  private int topPadding;
  /**
   * Text is white unless setTextColor is called.
   */
  private int textColor = android.graphics.Color.WHITE;
  private boolean centered;

  @Override public Drawable getDrawable() {
    return drawable;
  }

  public final IconSpan setTopPadding(int topPadding) {
    this.topPadding = topPadding;
    return this;
  }

  public final IconSpan setDrawable(Drawable drawable) {
    this.drawable = drawable;
    return this;
  }

  public final IconSpan setCentered(boolean b) {
    this.centered = b;
    return this;
  }

  public final IconSpan setBottomPadding(int bottomPadding) {
    this.bottomPadding = bottomPadding;
    return this;
  }

  public final IconSpan setTextColor(int textColor) {
    this.textColor = textColor;
    return this;
  }

  @Override
  public final void draw(Canvas canvas, CharSequence ws, int start, int end, float x, int top, int y,
      int bottom, Paint paint) {
    Rect bounds = new Rect();
    bounds.right = getSize(paint, ws, start, end, null);
    // Example: font top -30, bottom 8 and paddings 4 and 4 give 38 + 8 = 46 pixels.
    bounds.bottom = Math.round(paint.getFontMetrics().bottom - paint.getFontMetrics().top)
        + topPadding + bottomPadding;

    if (drawable != null) {
      drawable.setBounds(bounds);
      canvas.save();
      // Example: baseline 100, font top -30 and topPadding 4 give 66; with centered and
      // bottomPadding 4, 62.
      float transY =
          y + paint.getFontMetrics().top - topPadding - (centered ? bottomPadding : 0);

      canvas.translate(x, transY);
      drawable.draw(canvas);
      canvas.restore();
    }

    // This changes the colour and alignment of the paint passed in.
    paint.setColor(textColor);
    paint.setTextAlign(Paint.Align.LEFT);
    canvas.drawText(ws, start, end, x, y - (centered ? bottomPadding : 0), paint);
  }

  @Override public final int getSize(Paint paint, CharSequence ws, int start, int end,
      Paint.FontMetricsInt fm) {
    // Width is the rounded text width; fm is left untouched, so the line height is the plain
    // font's.
    return Math.round(paint.measureText(ws, start, end));
  }

  public final IconSpan setBackground(Drawable drawable) {
    return setDrawable(drawable);
  }
}
