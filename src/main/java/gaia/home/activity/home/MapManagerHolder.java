/*
 * Gives static access to a MapPicker. The factory is passed to c.c_2.a once, when the class loads,
 * and getMapManager casts whatever that holder's a() returns to MapPicker.
 */
package gaia.home.activity.home;

import gaia.home.MapPicker;

public final class MapManagerHolder {
    private static c.d.d_2[] $$delegatedProperties = {(c.d.d_2) c.b.b.t.a(new c.b.b.m(
            c.b.b.t.a(MapManagerHolder.class, "app_gaiaRelease"), "mapManager",
            "getMapManager()Lgaia/home/MapManager;"))};
    private static final c.b_2 mapManagerHolder = c.c_2.a((c.b.a.a_2) MapManagerFactory.INSTANCE);

    public static final MapPicker getMapManager() {
        return (MapPicker) mapManagerHolder.a();
    }
}
