/*
 * Callback that closes the category screen whenever it is invoked, ignoring any arguments passed.
 */
package gaia.home.activity.entry;

import gaia.util.Callback;

final class FinishClickListener implements Callback {
  private final CategoryActivity activity;
  FinishClickListener(CategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object[] args) {
    activity.finish();
  }

}
