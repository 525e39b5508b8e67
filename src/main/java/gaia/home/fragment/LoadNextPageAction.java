/*
 * Requests the DailyFragment's next home-data page: one past getPage(), which is the value that
 * RecommendProRequest.onSuccess stores after a page loads.
 */
package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadNextPageAction extends Lambda<Unit> implements Function0<Unit> {
    private DailyFragment fragment;

    @Override
    public final Unit invoke() {
        DailyFragment.requestHomeData(this.fragment, this.fragment.getPage() + 1);
        return Unit.INSTANCE;
    }

    LoadNextPageAction(DailyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
