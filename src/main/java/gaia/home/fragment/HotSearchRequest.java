/*
 * Fetches the hot search keywords and rebuilds the search home list: it clears the adapter, adds a
 * header and up to ten keywords, then calls SearchHomeFragment.loadSearchHistory to append the
 * history section. The request has no body, and each adapter step checks for null because the
 * fragment's adapter exists only after initView.
 */
package gaia.home.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.fastjson.JSON;

import gaia.home.adapter.KeywordFlexAdapter;
import gaia.home.adapter.TextHeaderAdapter;
import gaia.store.ToastUtils;
import gaia.store.http.request.RequestCallback;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.List;

public final class HotSearchRequest implements RequestCallback {
    private SearchHomeFragment fragment;

    HotSearchRequest(SearchHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getUrl() {
        return "https://shop.example/api/v2/commodity/hotSearch";
    }

    @Override
    public final void onSuccess(Object response) {
        // The response arrives as a JSON array string and is parsed into a list of keywords.
        List<String> keywords1 = JSON.parseArray((String) response, String.class);
        // Clearing first makes a reload, such as the one after ClearHistoryAction, replace the
        // previous hot and history sections instead of appending to them.
        DelegateAdapter adapter = this.fragment.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }

        adapter = this.fragment.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        adapter = this.fragment.getAdapter();
        if (adapter != null) {
            TextHeaderAdapter header = new TextHeaderAdapter();
            header.setHeight(DisplayUtils.getDimenPixelSize(2131099825));
            header.setBottomMargin(DisplayUtils.getDimenPixelSize(2131099787));
            header.setText((CharSequence) KeyboardResizer.from((CharSequence) "热门搜索")
                    .setFontSize((float) UiUtils.getInteger(2131296266)).setForegroundColor(DisplayUtils.getColor(2131034172)).setBold().create());
            adapter.addAdapter(header);
        }

        // at most the first ten hot keywords are shown
        List<String> keywords = keywords1.size() > 10 ? keywords1.subList(0, 10) : keywords1;
        adapter = this.fragment.getAdapter();
        if (adapter != null) {
            KeywordFlexAdapter keywordsAdapter = new KeywordFlexAdapter();
            this.fragment.getActivity();
            keywordsAdapter.setKeywords(keywords);
            adapter.addAdapter(keywordsAdapter);
        }

        // History is appended only after the hot keywords have been added, so it appears below
        // them.
        SearchHomeFragment.loadSearchHistory(this.fragment);
    }

    @Override
    public final void onError(String message) {
        // On failure the existing list is left as it was and only the message is shown.
        ToastUtils.show((CharSequence) message);
    }

    @Override
    public final String getLoadingMessage() {
        return "";
    }

    @Override
    public final Object getBody() {
        return null;
    }

    @Override
    public final Object getTag() {
        return this.fragment.getActivity();
    }

    @Override
    public final Class<String> getResponseType() {
        return String.class;
    }
}
