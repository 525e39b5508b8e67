/*
 * Toggles the recommend fragment's product adapter on each scroll: it is shown once the first
 * visible item is not position 0 and hidden when position 0 is visible again; the cast requires a
 * LinearLayoutManager.
 */
package gaia.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class RecommendScrollListener extends RecyclerView.OnScrollListener {
    private RecommendListFragment fragment;

    RecommendScrollListener(RecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int firstPos = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstPos != 0) {
            this.fragment.adapter.show();
        } else {
            this.fragment.adapter.hide();
        }
    }
}
