/*
 * Hides the DailyFragment's empty-state layout and then requests page 1 of home data again. A
 * retry from the empty state therefore starts the listing over instead of continuing to page.
 */
package gaia.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import gaia.store.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HideEmptyViewAction extends Lambda<Unit> implements Function0<Unit> {
    private DailyFragment fragment;

    @Override
    public final Unit invoke() {
        View rootView = DailyFragment.getRootView(this.fragment);
        // Relies on the root view existing and containing R.id.rl; if either is missing, the
        // setVisibility call throws.
        RelativeLayout layout = (RelativeLayout) rootView.findViewById(R.id.rl);
        layout.setVisibility(View.GONE);
        DailyFragment.requestHomeData(this.fragment, 1);
        return Unit.INSTANCE;
    }

    HideEmptyViewAction(DailyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
