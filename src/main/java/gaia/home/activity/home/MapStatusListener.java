/*
 * Reverse geocodes the map centre when the user finishes moving the map. The start and in-progress
 * callbacks do nothing, so only the final target is looked up.
 */
package gaia.home.activity.home;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;

public final class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    private final MapViewActivity activity;

    MapStatusListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }


    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        LatLng latLng = mapStatus.target;
        // A missing target is skipped so that reverseGeocode never receives null.
        if (latLng != null) {
            MapViewActivity.reverseGeocode(activity, latLng);
        }
    }
}
