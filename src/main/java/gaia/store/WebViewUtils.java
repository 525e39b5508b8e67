package gaia.store;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 的统一设置与回收。
 */
public final class WebViewUtils {

    /**
     * Full page around rich-text content: one %s for the body; pictures are kept within the width.
     */
    public static final String HTML_TEMPLATE = "<!DOCTYPE html><html><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}img{max-width:100%%;height:auto;display:block;}</style>"
            + "</head><body>%s</body></html>";

    private WebViewUtils() {
    }

    /**
     * JavaScript and DOM storage on, UTF-8, links open inside the view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void init(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    public static void setup(WebView webView) {
        init(webView);
    }

    /**
     * Empties the view, takes it out of its parent and destroys it.
     */
    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static void release(WebView webView) {
        destroy(webView);
    }

    /**
     * True for http:// and https:// addresses.
     */
    public static boolean isUrl(String text) {
        return !TextUtils.isEmpty(text) && URLUtil.isNetworkUrl(text.trim());
    }
}
