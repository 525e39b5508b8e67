/*
 * Tap callback for one search-history keyword: it builds a NamedContent from the
 * SearchHomeFragment class name and the keyword at the stored position of the owner's keyword
 * list, and hands it to the org.greenrobot.eventbus instance. The view passed to the constructor
 * is not kept.
 */
package gaia.home.adapter;

import android.view.View;

import gaia.home.fragment.SearchHomeFragment;
import gaia.home.pair.NamedContent;
import gaia.util.Callback;

import java.util.List;

final class SearchHistoryClickListener implements Callback<View> {
    private KeywordFlexAdapter.KeywordAdapter holder;
    private int position;

    SearchHistoryClickListener(View view, KeywordFlexAdapter.KeywordAdapter keywordHolder, int i) {
        holder = keywordHolder;
        position = i;
    }

    @Override
    public final void accept(View[] datas) {
        org.greenrobot.eventbus.c_2 eventBus = org.greenrobot.eventbus.c_2.a();
        String name = SearchHomeFragment.class.getName();
        c.b.b.h.a((Object) name, "HotAndHistorySearchFragment::class.java.name");
        List<String> keywords = holder.owner.getKeywords();
        if (keywords == null) {
            c.b.b.h.a();
        }
        eventBus.c(new NamedContent(name, keywords.get(position)));
    }
}
