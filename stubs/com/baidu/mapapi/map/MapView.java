// Stand-in for Baidu's MapView: no map tiles here; a plain FrameLayout holding the BaiduMap state (status, overlays).
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws nothing. The map's centre and zoom are saved in the state bundle and taken back in
 * onCreate, as the real view does.
 */
public class MapView extends FrameLayout {

    private static final String KEY_LATITUDE = "com.baidu.mapapi.map.MapView.latitude";
    private static final String KEY_LONGITUDE = "com.baidu.mapapi.map.MapView.longitude";
    private static final String KEY_ZOOM = "com.baidu.mapapi.map.MapView.zoom";

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            LatLng target = savedInstanceState.containsKey(KEY_LATITUDE)
                    ? new LatLng(savedInstanceState.getDouble(KEY_LATITUDE), savedInstanceState.getDouble(KEY_LONGITUDE))
                    : null;
            map.setMapStatus(new MapStatus(target, savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        MapStatus status = map.getMapStatus();
        if (status.target != null) {
            outState.putDouble(KEY_LATITUDE, status.target.latitude);
            outState.putDouble(KEY_LONGITUDE, status.target.longitude);
        }
        outState.putFloat(KEY_ZOOM, status.zoom);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }
}
