/*
 * Shared factory whose a() builds a new MapPicker on every call; MapManagerHolder hands INSTANCE
 * to c.c_2.a.
 */
package gaia.home.activity.home;

import gaia.home.MapPicker;

final class MapManagerFactory extends c.b.b.i implements c.b.a.a_2 {

    public static final MapManagerFactory INSTANCE = new MapManagerFactory();


    MapManagerFactory() {
        super(0);
    }


    @Override
    public Object a() {
        return new MapPicker();
    }

}
