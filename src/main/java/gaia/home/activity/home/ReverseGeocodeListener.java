/*
 * Receives reverse geocoding results for the map screen. A usable result becomes one address
 * string, which is copied with its coordinates into the activity's MapBean, shown in the search
 * box and marked with the pin; any other result shows a parse-error toast. Forward geocoding
 * results are ignored.
 */
package gaia.home.activity.home;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import gaia.home.bean.MapBean;
import gaia.store.R;
import gaia.store.ToastUtils;
import gaia.store.widget.ClearIconEditText;

import java.math.BigDecimal;

public final class ReverseGeocodeListener implements OnGetGeoCoderResultListener {

    private MapViewActivity activity;

    ReverseGeocodeListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A result is used only when the result, its location and its address are all non-null;
        // any null falls through to the toast.
        if (!(result == null || result.getLocation() == null || result.getAddress() == null)) {
            // The address joins province, city, district, street and street number with no
            // separators, followed by the semantic description in parentheses.
            String address = result.getAddressDetail().province + result.getAddressDetail().city + result.getAddressDetail().district + result.getAddressDetail().street + result.getAddressDetail().streetNumber + "(" + result.getSematicDescription() + ")";
            // getMapBean is read again before each field, so each write is skipped on its own when
            // the bean is null.
            MapBean mapBean = this.activity.getMapBean();
            if (mapBean != null) {
                mapBean.detailAddress = address;
            }
            mapBean = this.activity.getMapBean();
            if (mapBean != null) {
                // A BigDecimal built from a double keeps the double's exact binary value rather
                // than a rounded decimal.
                mapBean.lat = new BigDecimal(result.getLocation().latitude);
            }
            mapBean = this.activity.getMapBean();
            if (mapBean != null) {
                mapBean.lon = new BigDecimal(result.getLocation().longitude);
            }
            ((ClearIconEditText) this.activity.findCachedView(R.id.search)).setText(address);
            MapViewActivity.updatePinMarker(this.activity, result.getLocation());
            // Returning here skips the error toast below.
            return;
        }
        ToastUtils.show((CharSequence) "地图数据解析出错");
    }
}
