/*
 * Confirms the picked location and ignores the argument. When the activity holds a MapBean with a
 * non-empty detailAddress, the MapPicker's callback receives it and the screen closes. Without a
 * bean or an address the screen stays open, and a missing callback still lets it close.
 */
package gaia.home.activity.home;

import gaia.home.bean.MapBean;

final class TabSelectedLambda extends c.b.b.i implements c.b.a.b_2 {

    private MapViewActivity activity;

    TabSelectedLambda(MapViewActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object a(Object it) {
        MapBean mapbean = activity.getMapBean();
        if (mapbean != null) {
            CharSequence charsequence = (CharSequence) mapbean.detailAddress;
            // Only hand back a location that has a detailed address
            if (charsequence != null && charsequence.length() != 0) {
                kotlin.jvm.functions.Function1<MapBean, kotlin.Unit> callback = MapManagerHolder.getMapManager().getCallback();
                if (callback != null) {
                    callback.invoke(mapbean);
                }
                activity.finish();
            }
        }
        return c.i.a;
    }
}
