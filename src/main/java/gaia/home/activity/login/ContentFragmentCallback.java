/*
 * Callback adapter that calls enterApp on the held GuideActivity content fragment each time accept
 * runs, ignoring the arguments.
 */
package gaia.home.activity.login;

import gaia.util.Callback;

final class ContentFragmentCallback implements Callback {
  ContentFragmentCallback(GuideActivity.ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object... objects) {
    fragment.enterApp();
  }

  private final GuideActivity.ContentFragment fragment;
}
