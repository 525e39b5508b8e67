/*
 * Resumes locating for the map screen. Without a current location it calls restartLocation. With
 * one, it only starts an existing client that is stopped, so a running or null client is left
 * alone.
 */
package gaia.home.activity.home;

import com.baidu.location.LocationClient;

final class StartLocationLambda extends c.b.b.i implements c.b.a.a_2 {

    private MapViewActivity activity;

    StartLocationLambda(MapViewActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object a() {
        if (MapViewActivity.getCurrentLocation(activity) == null) {
            MapViewActivity.restartLocation(activity);
        } else {
            LocationClient locationClient = MapViewActivity.getLocationClient(activity);
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
        return c.i.a;
    }
}
