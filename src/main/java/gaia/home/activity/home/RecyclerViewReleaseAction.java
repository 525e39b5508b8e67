/*
 * No-argument callback that, each time it is invoked, scrolls the RecyclerView passed at
 * construction to its top through ScrollHelper.scrollToTop.
 */
package gaia.home.activity.home;

import android.support.v7.widget.RecyclerView;

import gaia.scroll.ScrollHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RecyclerViewReleaseAction extends Lambda implements Function0 {

    private RecyclerView recyclerView;

    RecyclerViewReleaseAction(RecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke() {
        ScrollHelper.scrollToTop(recyclerView);
        return Unit.INSTANCE;
    }
}
