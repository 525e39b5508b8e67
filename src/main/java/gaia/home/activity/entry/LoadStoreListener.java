/*
 * Callback that starts the step-one activity's loadStore when invoked; any arguments passed are
 * ignored.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class LoadStoreListener implements Callback {
  private final StepOneActivity activity;

  LoadStoreListener(StepOneActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    activity.loadStore();
  }

}
