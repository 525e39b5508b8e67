/*
 * Floating-button callback set up by RecommendProRequest. It ignores its arguments, looks up the
 * DailyFragment's recycler view at click time and passes it to ScrollHelper.scrollToTop. When the
 * fragment has no root view, it passes null.
 */
package gaia.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import gaia.store.R;
import gaia.scroll.ScrollHelper;
import gaia.util.Callback;

final class ScrollToTopCallback<T> implements Callback<View> {
    private RecommendProRequest parent;

    ScrollToTopCallback(RecommendProRequest parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(View[] args) {
        View rootView = DailyFragment.getRootView(this.parent.fragment);
        ScrollHelper.scrollToTop(rootView != null ? (RecyclerView) rootView.findViewById(R.id.recyclerView) : null);
    }
}
