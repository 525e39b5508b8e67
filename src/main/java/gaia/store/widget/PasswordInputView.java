/*
 * PIN-style field drawn as a rounded box split into segmentCount equal cells, with one filled dot
 * per character in place of the text. It inherits the hidden soft keyboard and the disabled
 * selection menu. onTextChanged records the text length and triggers a redraw.
 */
package gaia.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import gaia.store.R;
import gaia.util.DisplayUtils;

public class PasswordInputView extends DisableShowInputAndActionEditText {

  /**
   * These defaults are in dp. The constructor multiplies them by display density before XML
   * attributes may override them.
   */
  private int borderColor = 0xffcccccc;  // gray
  private float borderWidth = 5.0f;      // scaled dp
  private float cornerRadius = 3.0f;     // scaled dp
  private int segmentCount = 6;
  private int dotColor = 0xffcccccc;
  private float dotRadius = 24.0f;       // scaled dp
  private float dotStrokeWidth = 3.0f;

  private int textLength;
  private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private RectF borderRect;

  public PasswordInputView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // scale
    borderWidth *= DisplayUtils.getDensity();
    cornerRadius *= DisplayUtils.getDensity();
    dotRadius *= DisplayUtils.getDensity();
    dotStrokeWidth *= DisplayUtils.getDensity();

    // attrs
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordInputView, 0, 0);
    // Attributes are read by index within the PasswordInputView styleable, whose declared order
    // decides which index is which.
    borderColor = a.getColor(0, borderColor);
    borderWidth = a.getDimension(2, borderWidth);
    cornerRadius = a.getDimension(1, cornerRadius);
    segmentCount = a.getInt(4, segmentCount);
    dotColor = a.getColor(3, dotColor);
    dotRadius = a.getDimension(6, dotRadius);
    dotStrokeWidth = a.getDimension(5, dotStrokeWidth);

    a.recycle();

    // initialize
    borderWidth = Math.round(borderWidth);
    borderPaint.setStrokeWidth(borderWidth);
    borderPaint.setColor(borderColor);
    borderPaint.setStyle(Paint.Style.STROKE);

    dotRadius = Math.round(dotRadius);
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setColor(dotColor);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // super.onDraw is not called, so the text itself is never drawn. The border rectangle is inset
    // by half the stroke so the whole stroke stays inside the view.
    int width = getWidth();
    int height = getHeight();

    // border rect
    borderRect = new RectF(borderWidth / 2.0f, borderWidth / 2.0f, width - borderWidth / 2.0f,
        height - borderWidth / 2.0f);
    borderPaint.setColor(borderColor);
    canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);

    // line separators
    for (int i = 1; i < segmentCount; ++i) {
      // Integer division: width 600 with 6 segments puts separators at 100, 200, 300, 400 and 500.
      float x = width * i / segmentCount;
      canvas.drawLine(x, 0, x, height, borderPaint);
    }

    // dots
    int cy = height / 2;
    int c2 = (width / segmentCount) / 2;
    for (int i = 0; i < textLength; ++i) {
      // Each dot sits at the centre of its cell. With width 600 and 6 segments c2 is 50, so dots
      // fall at 50, 150, 250 and so on.
      int cx = c2 + width * i / segmentCount;
      canvas.drawCircle(cx, cy, dotRadius, dotPaint);
    }
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    textLength = text.toString().length();
    invalidate();
  }

}
