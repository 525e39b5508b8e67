/*
 * On each scroll of the list, the default handling runs first; then DailyFragment updates its
 * toolbar alpha from the recycler view.
 */
package gaia.home.fragment;

import android.support.v7.widget.RecyclerView;

public final class RecommendScrollListener2 extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        DailyFragment.updateToolbarAlpha(this.fragment, recyclerView);
    }

    RecommendScrollListener2(DailyFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private DailyFragment fragment;
}
