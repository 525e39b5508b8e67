/*
 * Callback that closes the web view screen whenever it fires, without using its arguments.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class WebViewFinishAction implements Callback {

    private final WebViewActivity activity;

    WebViewFinishAction(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        activity.finish();
    }
}
