package gaia.home.activity.entry;

import gaia.util.Callback;

/**
 * Callback that opens the region dialog of its StepOneActivity and ignores its arguments.
 */
final class RegionClickListener implements Callback {
  private final StepOneActivity activity;

  RegionClickListener(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    activity.showRegionDialog();
  }

}
