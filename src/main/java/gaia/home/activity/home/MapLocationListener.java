/*
 * Handles each location result for the map screen. A failure code posts the permission dialog and
 * stops the client. A GPS or network fix stores the location, reverse geocodes the same
 * coordinates and stops the client. Other codes leave the client running.
 */
package gaia.home.activity.home;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

final class MapLocationListener implements BDLocationListener {

    final MapViewActivity activity;

    MapLocationListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveLocation(final BDLocation location) {
        switch (location.getLocType()) {
            // Location failed: ask the user to grant the location permission
            case 167: {
                // The dialog goes through runOnUiThread so it is built on the UI thread, whatever
                // thread delivers this callback.
                activity.runOnUiThread(new PermissionDialogRunnable(this));
                LocationClient locationClient = MapViewActivity.getLocationClient(activity);
                if (locationClient != null) {
                    locationClient.stop();
                }
                return;
            }
            // GPS or network fix
            case 61:
            case 161: {
                // The location is stored before reverseGeocode runs, and the LatLng is built from
                // the same fix's latitude and longitude.
                MapViewActivity.onLocationUpdate(activity, location);
                MapViewActivity.reverseGeocode(activity, new LatLng(location.getLatitude(), location.getLongitude()));
                LocationClient locationClient = MapViewActivity.getLocationClient(activity);
                if (locationClient != null) {
                    locationClient.stop();
                }
                return;
            }
            default: {
                // The string form is built and then discarded, so nothing changes and the client
                // is not stopped.
                location.toString();
                return;
            }
        }
    }
}
