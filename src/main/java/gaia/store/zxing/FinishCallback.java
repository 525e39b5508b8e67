/*
 * Callback that ignores its arguments and finishes the activity given at construction; the scan
 * screen's back button uses it.
 */
package gaia.store.zxing;

import gaia.util.Callback;

final class FinishCallback implements Callback {
  private final CaptureCustomActivity activity;

  FinishCallback(CaptureCustomActivity activity) {
    this.activity = activity;
  }

  @Override public final void accept(Object[] objects) {
    activity.finish();
  }
}
