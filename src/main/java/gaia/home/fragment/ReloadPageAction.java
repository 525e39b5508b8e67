package gaia.home.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadPageAction extends Lambda<Unit> implements Function0<Unit> {
    private DailyFragment fragment;

    @Override
    public final Unit invoke() {
        // Retry requests the current page again instead of advancing.
        DailyFragment.requestHomeData(this.fragment, this.fragment.getPage());
        return Unit.INSTANCE;
    }

    ReloadPageAction(DailyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
