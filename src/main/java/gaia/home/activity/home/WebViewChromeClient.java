/*
 * Chrome client that copies each page title the web view reports into the screen's title view.
 */
package gaia.home.activity.home;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebViewChromeClient extends WebChromeClient {

    private WebViewActivity activity;


    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is set only when the h.c check on the title view passes.
        if (android.support.constraint.a.a.h.c(activity.title)) activity.title.setText(title);
    }
}
