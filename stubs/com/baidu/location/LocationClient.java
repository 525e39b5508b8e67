// Stand-in for Baidu location's LocationClient: there is no positioning device here; each fix comes from the run's setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting, read at each report: a test calls {@link #setLocation(BDLocation)}; otherwise the
 * system property {@code baidu.location} = {@code latitude,longitude[,city[,street]]} gives a
 * network fix (loc type 161), or a bare number such as {@code 167} gives that loc type alone.
 * Without either, each report carries loc type 62 (TypeCriteriaException: nothing to locate by).
 * After start() the first report reaches the listeners on the main looper; with a scan span of
 * 1000 ms or more another follows every span until stop(), as in the real SDK.
 */
public class LocationClient {

    public static final String PROPERTY = "baidu.location";

    private static volatile BDLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final LocationClientOption option;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(currentLocation());
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context, LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    /** The fix every client reports from now on; null takes the setting back. */
    public static void setLocation(BDLocation location) {
        LocationClient.location = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    private static BDLocation currentLocation() {
        BDLocation given = location;
        if (given != null) {
            return new BDLocation(given);
        }
        BDLocation result = new BDLocation();
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            result.setLocType(BDLocation.TypeCriteriaException);
            return result;
        }
        String[] parts = setting.split(",", 4);
        if (parts.length == 1) {
            result.setLocType(Integer.parseInt(parts[0].trim()));
            return result;
        }
        result.setLocType(BDLocation.TypeNetWorkLocation);
        result.setLatitude(Double.parseDouble(parts[0].trim()));
        result.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) {
            result.setCity(parts[2]);
        }
        if (parts.length > 3) {
            result.setStreet(parts[3]);
        }
        return result;
    }
}
