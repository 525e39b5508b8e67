package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadPageAction extends Lambda<Unit> implements Function0<Unit> {
    private DailyFragment fragment;

    @Override
    public final Unit invoke() {
        // Retry requests the page after the current one, the one that failed, since the page only
        // advances after a successful load.
        DailyFragment.requestHomeData(this.fragment, this.fragment.getPage() + 1);
        return Unit.INSTANCE;
    }

    ReloadPageAction(DailyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
