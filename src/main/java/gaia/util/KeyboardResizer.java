/*
 * Two roles in one class: attach makes a resizer for the first child of the activity's content
 * frame and registers a GlobalLayoutListener that changes that child's height; from and its
 * aliases span, of and create start a SpanBuilder. The package-private fields are the state that
 * listener reads and writes.
 */
package gaia.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {

  Activity activity;
  android.view.View contentView;
  int previousHeight;
  FrameLayout.LayoutParams layoutParams;

  private KeyboardResizer(Activity activity) {
    this.activity = activity;
    // Needs a FrameLayout content view with a child whose layout params are
    // FrameLayout.LayoutParams, so attach must be called after setContentView.
    FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
    contentView = content.getChildAt(0);
    contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
  }

  public static SpanBuilder from(CharSequence format) {
    // Null or empty text becomes "".
    final CharSequence c = TextUtils.isEmpty(format) ? "" : format;
    return new SpanBuilder(c, (byte) 0);
  }

  public static SpanBuilder span(CharSequence format) {
    return from(format);
  }

  public static SpanBuilder of(CharSequence format) {
    return from(format);
  }

  public static SpanBuilder create(CharSequence format) {
    return from(format);
  }

  public static void attach(Activity activity) {
    // The instance is not stored; the listener registered on the view tree keeps it reachable.
    new KeyboardResizer(activity);
  }
}
