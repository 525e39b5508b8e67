/*
 * Builds the search home screen from two sources: hot keywords fetched from the server and history
 * read from the local store. initView creates the adapter and starts loadHotSearch;
 * HotSearchRequest clears and fills the hot section, then calls loadSearchHistory to append
 * history below it. Clearing history, or an event from the daily or more search screens, repeats
 * the whole cycle through loadHotSearch.
 */
package gaia.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;

import c.b.b.Intrinsics;
import gaia.home.activity.home.DailySearchActivity;
import gaia.home.activity.home.MoreSearchActivity;
import gaia.home.adapter.KeywordFlexAdapter;
import gaia.home.adapter.TextRowAdapter;
import gaia.home.bean.HistorySearchRecords;
import gaia.home.pair.NamedContent;
import gaia.store.R;
import gaia.store.base.LazyFragment;
import gaia.store.http.ApiClient;
import gaia.util.DisplayUtils;
import gaia.util.KeyboardResizer;
import gaia.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门搜索/历史搜索
 */
public final class SearchHomeFragment extends LazyFragment {
    /**
     * Null until initView runs; each caller shown here checks it for null before use.
     */
    private DelegateAdapter adapter;

    /**
     * Appends the search history header and the distinct history keywords.
     */
    public static final void loadSearchHistory(SearchHomeFragment fragment) {
        List<HistorySearchRecords> results = HistorySearchRecords.Companion.queryDb();
        // A null or empty query result appends nothing, leaving only the hot section.
        if (results != null && !results.isEmpty()) {
            DelegateAdapter delegateAdapter = fragment.adapter;
            if (delegateAdapter != null) {
                TextRowAdapter header = new TextRowAdapter();
                header.setRowHeight(DisplayUtils.getDimenPixelSize(2131099825));
                header.setLeftText((CharSequence) KeyboardResizer.from((CharSequence) "历史记录")
                        .setFontSize((float) UiUtils.getInteger(2131296266)).setForegroundColor(DisplayUtils.getColor(2131034172)).setBold().create());
                header.setRightText((CharSequence) KeyboardResizer.from((CharSequence) "img")
                        .setImage(android.support.constraint.a.a.h.a(2131165341, new float[0])).create());
                // The header's right-side image is the clear control, and tapping it runs
                // ClearHistoryAction.
                header.setOnRightClickListener(new ClearHistoryAction(fragment));
                delegateAdapter.addAdapter(header);
            }

            List<String> histories = new ArrayList<>();
            // Null records and repeated keywords are skipped, keeping first-seen order: keywords
            // a, b, a give [a, b].
            for (HistorySearchRecords record : results) {
                if (record != null && !histories.contains(record.getKeyWord())) {
                    String keyWord = record.getKeyWord();
                    // A record with a null keyword reaches Intrinsics.throwNpe instead of being
                    // added.
                    if (keyWord == null) {
                        Intrinsics.throwNpe();
                    }
                    histories.add(keyWord);
                }
            }

            delegateAdapter = fragment.adapter;
            if (delegateAdapter != null) {
                KeywordFlexAdapter keywordsAdapter = new KeywordFlexAdapter();
                fragment.getActivity();
                keywordsAdapter.setKeywords(histories);
                delegateAdapter.addAdapter(keywordsAdapter);
            }
        }
    }

    /**
     * Static entry that lets ClearHistoryAction reach the private loadHotSearch.
     */
    public static final void reload(SearchHomeFragment fragment) {
        fragment.loadHotSearch();
    }

    private final void loadHotSearch() {
        ApiClient.sendRequest(new HotSearchRequest(this));
    }

    @Override
    public final String getPageName() {
        return "日常搜索 -> 热门搜索、历史搜索";
    }

    @Override
    public final int getLayoutId() {
        return 2131361875;
    }

    @Override
    public final void initView() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        adapter = android.support.constraint.a.a.h.a((RecyclerView) rootView.findViewById(R.id.recyclerView));
        loadHotSearch();
    }

    public final DelegateAdapter getAdapter() {
        return adapter;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refresh(NamedContent e) {
        // Events named after DailySearchActivity or MoreSearchActivity rebuild both sections; any
        // other name is ignored.
        if (TextUtils.equals((CharSequence) DailySearchActivity.class.getName(), (CharSequence) e.getName())
                || TextUtils.equals((CharSequence) MoreSearchActivity.class.getName(), (CharSequence) e.getName())) {
            this.loadHotSearch();
        }
    }
}
