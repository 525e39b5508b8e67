/*
 * Defers map view setup. It captures the activity and its saved instance state at construction,
 * and a() later passes both to MapViewActivity.initViews before returning c.i.a.
 */
package gaia.home.activity.home;

import android.os.Bundle;

final class InitMapLambda extends c.b.b.i<kotlin.Unit> implements c.b.a.a_2<kotlin.Unit> {

    private MapViewActivity activity;
    private Bundle savedInstanceState;

    InitMapLambda(MapViewActivity activity, Bundle savedInstanceState) {
        super(0);
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public kotlin.Unit a() {
        MapViewActivity.initViews(activity, savedInstanceState);
        return c.i.a;
    }
}
