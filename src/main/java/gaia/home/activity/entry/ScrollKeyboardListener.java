/*
 * Scroll listener that calls h.c with the step-one activity's current value each time the user
 * starts dragging the list.
 */
package gaia.home.activity.entry;

import android.support.v7.widget.RecyclerView;

final class ScrollKeyboardListener extends RecyclerView.OnScrollListener {
  private StepOneActivity activity;
  ScrollKeyboardListener(StepOneActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int stateFlag) {
    super.onScrollStateChanged(recyclerView, stateFlag);

    // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so idle and settling changes do nothing here.
    if (stateFlag == 1) {
      android.support.constraint.a.a.h.c(activity.current);
    }
  }

}
