package gaia.home;

import android.content.Context;

import c.b.b.h;
import c.i;

import gaia.home.activity.home.MapViewActivity;
import gaia.home.bean.MapBean;

public final class MapPicker {
    private c.b.a.b_2<? super MapBean, i> callback;

    /**
     * Opens MapViewActivity and returns this so setCallback can be chained; the callback stays
     * null until it is set.
     */
    public final MapPicker startMapView(Context context) {
        h.b(context, "context");
        android.support.constraint.a.a.h.a(context, MapViewActivity.class);
        return this;
    }

    public final c.b.a.b_2<MapBean, i> getCallback() {
        return (c.b.a.b_2<MapBean, i>) this.callback;
    }

    public final void setCallback(c.b.a.b_2<? super MapBean, i> callback) {
        this.callback = callback;
    }
}
