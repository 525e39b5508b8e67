/*
 * vlayout delegate adapter that shows at most one WebView row holding either a URL or an HTML
 * fragment. setContent stores the text without refreshing, while updateContent stores it and
 * notifies row 0. Each bind keeps a reference to the bound WebView so that releaseWebView can hand
 * it to WebViewUtils.release.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import gaia.store.WebViewUtils;
import gaia.util.DisplayUtils;

public final class WebViewAdapter extends DelegateAdapter.Adapter {
    private String content;
    private WebView webView;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        com.alibaba.android.vlayout.a.i f = new com.alibaba.android.vlayout.a.i(1);
        f.setPaddingLeft(DisplayUtils.getDimenPixelSize(2131099803));
        f.setPaddingRight(DisplayUtils.getDimenPixelSize(2131099803));
        f.setBgColor(-1);
        f.setAutoExpand(false);
        return f;
    }

    /**
     * str must not be null, since equals is called on it; returns this so calls can be chained.
     */
    public final WebViewAdapter setContent(String str) {
        if (!str.equals(this.content)) {
            this.content = str;
        }
        return this;
    }

    public final void releaseWebView() {
        WebViewUtils.release(this.webView);
    }

    public final void updateContent(String str) {
        if (!str.equals(this.content)) {
            this.content = str;
        }
        // Row 0 is notified even when the text is unchanged, so the page is loaded again.
        notifyItemChanged(0);
    }

    @Override
    public final int getItemCount() {
        // Null or empty content gives zero rows.
        return TextUtils.isEmpty(this.content) ? 0 : 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 1003;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's item view is the WebView built in onCreateViewHolder; its tag records the
        // content it was loaded with.
        this.webView = (WebView) viewHolder.itemView;
        this.webView.setTag(this.content);
        // Anything that is not a URL is rendered as HTML through the template.
        if (TextUtils.isEmpty(this.content) || !this.content.startsWith("http")) {
            WebView webView = this.webView;
            String str = WebViewUtils.HTML_TEMPLATE;
            // content is inserted into WebViewUtils.HTML_TEMPLATE with String.format and loaded as
            // UTF-8 HTML.
            webView.loadData(String.format(str, new Object[]{this.content}), "text/html; charset=UTF-8", null);
            return;
        }
        this.webView.loadUrl(this.content);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WebView webView = new WebView(viewGroup.getContext());
        // Matches the parent's width and wraps the content's height (-1, -2), using vlayout's
        // LayoutParams.
        webView.setLayoutParams(new VirtualLayoutManager.LayoutParams(-1, -2));
        WebViewUtils.setup(webView);
        return new WebViewHolder(this, webView);
    }
}
