/*
 * Recycler view holder wrapping the WebView; the adapter argument is not kept.
 */
package gaia.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class WebViewHolder extends RecyclerView.ViewHolder {
    WebViewHolder(WebViewAdapter webViewAdapter, View view) {
        super(view);
    }
}
