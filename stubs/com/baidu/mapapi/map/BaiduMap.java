// Stand-in for Baidu's BaiduMap: keeps the map type, the status (centre, zoom) and the overlays; status changes are reported to the listener on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapStatusChangeListener {

        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus status = new MapStatus(null, 12f);
    private OnMapStatusChangeListener listener;
    private boolean destroyed;

    BaiduMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    MapStatus getMapStatus() {
        return status;
    }

    void setMapStatus(MapStatus status) {
        this.status = status;
    }

    /**
     * The map moves after the call returns: the listener hears start, change and finish on the
     * main looper, with the reason REASON_DEVELOPER_ANIMATION.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                MapStatus old = status;
                // The status jumps straight to the new centre and zoom, and onMapStatusChange
                // fires once; in the real SDK the map animates over a duration and reports
                // onMapStatusChange repeatedly along the way.
                status = new MapStatus(update.target != null ? update.target : old.target, update.zoom);
                if (listener != null) {
                    listener.onMapStatusChangeStart(old);
                    listener.onMapStatusChangeStart(old, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                    listener.onMapStatusChange(status);
                    listener.onMapStatusChangeFinish(status);
                }
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    void destroy() {
        destroyed = true;
        overlays.clear();
        listener = null;
    }
}
