// Stand-in for Baidu search's GeoCoder: no search server here; reverse geocoding answers come from the run's setting.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

/**
 * Setting, read at each request: a test calls {@link #setSource(Source)}; otherwise the system
 * property {@code baidu.geocode} = {@code province|city|district|street|streetNumber|description}
 * gives the address of every point. Without either, or when the source returns null, the listener
 * gets a result with no location and no address (the real search's "not found").
 * The answer reaches the listener on the main looper, after reverseGeoCode has returned.
 */
public class GeoCoder {

    /** Where the run's addresses come from. */
    public interface Source {
        /** The address at the point, or null when it is not known. */
        ReverseGeoCodeResult reverse(LatLng location);
    }

    public static final String PROPERTY = "baidu.geocode";

    private static volatile Source source;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static void setSource(Source source) {
        GeoCoder.source = source;
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed) {
            throw new IllegalStateException("GeoCoder is destroyed");
        }
        if (option == null || option.location == null) {
            throw new IllegalArgumentException("option or location can not be null");
        }
        final LatLng location = option.location;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) {
                    return;
                }
                ReverseGeoCodeResult result = lookUp(location);
                listener.onGetReverseGeoCodeResult(result != null ? result : new ReverseGeoCodeResult(null, null, null, null));
            }
        });
        return true;
    }

    private static ReverseGeoCodeResult lookUp(LatLng location) {
        Source given = source;
        if (given != null) {
            return given.reverse(location);
        }
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.isEmpty()) {
            return null;
        }
        String[] parts = (setting + "|||||").split("\\|", -1);
        ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
        detail.province = parts[0];
        detail.city = parts[1];
        detail.district = parts[2];
        detail.street = parts[3];
        detail.streetNumber = parts[4];
        String address = detail.province + detail.city + detail.district + detail.street + detail.streetNumber;
        return new ReverseGeoCodeResult(location, address, detail, parts[5]);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
