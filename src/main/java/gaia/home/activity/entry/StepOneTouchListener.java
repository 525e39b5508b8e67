/*
 * Forwards each touch on the view to the activity's hideKeyboardOnTouch. That boolean result
 * becomes onTouch's return value, which decides whether the event counts as consumed.
 */
package gaia.home.activity.entry;

import android.view.MotionEvent;
import android.view.View;

final class StepOneTouchListener implements View.OnTouchListener {
  private final StepOneActivity activity;
  StepOneTouchListener(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    return activity.hideKeyboardOnTouch(event);
  }

}
