/*
 * ImageView measured with its height spec for both dimensions, so the width is given the same
 * constraint as the height.
 */
package gaia.store.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class SquareHeightImageView extends AppCompatImageView {

  public SquareHeightImageView(Context context) {
    super(context);
  }

  public SquareHeightImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SquareHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's width spec is ignored.
    super.onMeasure(heightMeasureSpec, heightMeasureSpec);
  }
}
