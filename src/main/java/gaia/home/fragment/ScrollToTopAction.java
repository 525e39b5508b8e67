/*
 * Function0 that scrolls RecommendListFragment's recycler view back to the top through
 * ScrollHelper and returns Unit, as a no-result Kotlin function must.
 */
package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import gaia.scroll.ScrollHelper;

final class ScrollToTopAction implements Function0 {
    private final RecommendListFragment fragment;

    ScrollToTopAction(RecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ScrollHelper.scrollToTop(this.fragment.recyclerView);
        return Unit.INSTANCE;
    }
}
