/*
 * Holds a callback that takes a MapBean, and hands the given context together with MapViewActivity
 * to an outside helper. startMapView returns the same picker, so a caller can chain setCallback
 * onto it.
 */
package gaia.home;

import android.content.Context;

import c.b.b.h;
import kotlin.Unit;

import gaia.home.activity.home.MapViewActivity;
import gaia.home.bean.MapBean;

public final class MapPicker {
    private kotlin.jvm.functions.Function1<? super MapBean, Unit> callback;

    public final MapPicker startMapView(Context context) {
        h.b(context, "context");
        android.support.constraint.a.a.h.a(context, MapViewActivity.class);
        return this;
    }

    /**
     * Casts the stored wildcard-typed function to the plain Function1 type; it returns null until
     * setCallback has stored one.
     */
    public final kotlin.jvm.functions.Function1<MapBean, Unit> getCallback() {
        return (kotlin.jvm.functions.Function1<MapBean, Unit>) this.callback;
    }

    public final void setCallback(kotlin.jvm.functions.Function1<? super MapBean, Unit> callback) {
        this.callback = callback;
    }
}
