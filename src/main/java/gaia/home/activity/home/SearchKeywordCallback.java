/*
 * Search action of the feedback search row: it passes the activity context to h.c, then hands the
 * keyword field's trimmed text to the adapter's searchListener as a one-element array.
 */
package gaia.home.activity.home;

import gaia.util.Callback;

final class SearchKeywordCallback implements Callback {
    private final FeedBackActivity.SearchAdapter.Holder holder;

    SearchKeywordCallback(FeedBackActivity.SearchAdapter.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object[] values) {
        FeedBackActivity.SearchAdapter.Holder holder = this.holder;
        android.support.constraint.a.a.h.c(holder.adapter.activity.current);
        // Trimming means "  faq " is delivered as "faq", and an all-space entry arrives as an
        // empty string.
        holder.adapter.searchListener.accept(new String[]{holder.keyword.getText().toString().trim()});
    }
}
