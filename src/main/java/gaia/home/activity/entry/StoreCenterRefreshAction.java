/*
 * Kotlin no-argument function that reloads the store list by calling
 * StoreCenterActivity.loadStores for its activity.
 */
package gaia.home.activity.entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StoreCenterRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    private StoreCenterActivity activity;
    StoreCenterRefreshAction(StoreCenterActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
    @Override
    public final Unit invoke() {
        StoreCenterActivity.loadStores(activity);
        return Unit.INSTANCE;
    }
}
