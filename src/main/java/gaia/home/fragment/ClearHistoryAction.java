/*
 * Runs when the clear icon on the search-history header is tapped: it empties the list adapter,
 * deletes the stored history and reloads the hot searches, so the rebuilt screen has no history
 * section once the store is empty.
 */
package gaia.home.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import gaia.home.bean.HistorySearchRecords;

final class ClearHistoryAction extends Lambda implements Function0 {
    private SearchHomeFragment fragment;

    ClearHistoryAction(SearchHomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DelegateAdapter adapter = this.fragment.getAdapter();
        if (adapter != null) {
            adapter.clear();
        }

        adapter = this.fragment.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        HistorySearchRecords.Companion.deleteDb();
        SearchHomeFragment.reload(this.fragment);
        return Unit.INSTANCE;
    }
}
