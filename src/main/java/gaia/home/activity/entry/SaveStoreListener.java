/*
 * Callback that runs the step-one activity's saveStore when invoked; any arguments passed are
 * ignored.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class SaveStoreListener implements Callback {
  private final StepOneActivity activity;

  SaveStoreListener(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    activity.saveStore();
  }

}
