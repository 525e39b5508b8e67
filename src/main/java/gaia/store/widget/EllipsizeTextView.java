/*
 * TextView that applies its maxLines to ellipsized text by patching a StaticLayout that
 * DynamicLayout keeps in a static field as a shared cache. onMeasure reads that cached layout and
 * sets its maximum visible line count to getMaxLines() while super.onMeasure runs. Afterwards it
 * puts back Integer.MAX_VALUE. If either reflective lookup fails, measuring runs unchanged.
 */
package gaia.store.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

/**
 * TextView whose ellipsize honours maxLines by patching the cached static layout while measuring
 */

public class EllipsizeTextView extends AppCompatTextView {

  public EllipsizeTextView(Context context) {
    super(context);
  }

  public EllipsizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // instrument with reflection
    StaticLayout staticLayout = null;
    try {
      // use reflection to supply the maximum lines from a cached static layout that the text view re-uses
      final Field staticLayoutField = DynamicLayout.class.getDeclaredField("sStaticLayout");
      staticLayoutField.setAccessible(true);
      // The field is static, so the argument passed to get is ignored. The value may be null when
      // no layout is cached.
      staticLayout = (StaticLayout) staticLayoutField.get(DynamicLayout.class);
    } catch (final NoSuchFieldException e) {
      ThrowableExtension.printStackTrace(e);
    } catch (final IllegalAccessException e) {
      ThrowableExtension.printStackTrace(e);
    }
    Field maxLines = null;
    if (staticLayout != null) {
      try {
        maxLines = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
        maxLines.setAccessible(true);
        maxLines.setInt(staticLayout, getMaxLines());
      } catch (NoSuchFieldException e) {
        ThrowableExtension.printStackTrace(e);
      } catch (IllegalAccessException e) {
        ThrowableExtension.printStackTrace(e);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Putting back the unlimited count keeps other text views that reuse the same cache from
    // inheriting this view's line limit. This runs only when the limit was actually set.
    if (staticLayout != null && maxLines != null) {
      try {
        maxLines.setInt(staticLayout, Integer.MAX_VALUE);
      } catch (IllegalAccessException e) {
        ThrowableExtension.printStackTrace(e);
      }
    }
  }
}
