/*
 * Callback that routes to the web screen's onBackPressed, so that screen's own back handling
 * applies; the arguments are ignored.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class WebViewBackAction implements Callback {

    private final WebViewActivity activity;

    WebViewBackAction(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object[] o) {
        activity.onBackPressed();
    }
}
