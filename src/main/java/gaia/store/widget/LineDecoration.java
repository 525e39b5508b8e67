/*
 * View that strokes a thin line across its width with an upward caret at the horizontal centre.
 * onMeasure records the width that onDraw uses.
 */
package gaia.store.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import gaia.store.R;
import gaia.util.DisplayUtils;

public class LineDecoration extends View {

  public LineDecoration(Context context) {
    this(context, null);
  }

  public LineDecoration(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LineDecoration(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    paint.setAntiAlias(true);
    paint.setColor(DisplayUtils.getColor(R.color.font_color3));
    paint.setStyle(Paint.Style.STROKE);//空心
    float strokeWidth = DisplayUtils.getDensityScale(1);
    // The stroke is 1 dp scaled by density, drawn as an outline only.
    paint.setStrokeWidth(strokeWidth);
  }

  private int viewWidth;
  private Paint paint = new Paint();

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The caret is 6 dp high, and its legs reach 6 dp to either side. Example: width 200 with 6 dp
    // at 18 px gives the path (0,18), (82,18), (100,0), (118,18), (200,18).
    int height = DisplayUtils.dpToPx(6);

    Path mPath = new Path();
    mPath.moveTo(0, height);
    mPath.lineTo(viewWidth / 2 - height, height);
    mPath.lineTo(viewWidth / 2, 0);
    mPath.lineTo(viewWidth / 2 + height, height);
    mPath.lineTo(viewWidth, height);

    canvas.drawPath(mPath, paint);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Uses the spec sizes directly and replaces what super measured. Under wrap_content this is
    // the largest size the parent allows.
    viewWidth = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(viewWidth, height);
  }
}
