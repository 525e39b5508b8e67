/*
 * Stores a picked region's id and name in the step-one data and shows the name in the region row.
 * Index 0 must hold a Long and index 1 a String, or the casts fail.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class RegionSelectCallback implements Callback {
  private final StepOneActivity activity;
  RegionSelectCallback(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    activity.stepOne.regionId = (Long) args[0];
    activity.stepOne.regionName = (String) args[1];
    activity.regionAdapter.setDefaultText(activity.stepOne.regionName);
  }
  
}
