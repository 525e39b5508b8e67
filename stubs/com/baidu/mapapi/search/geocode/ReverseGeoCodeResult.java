// Stand-in for Baidu search's ReverseGeoCodeResult: the address found at a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;
    }

    private final LatLng location;
    private final String address;
    private final AddressComponent addressDetail;
    private final String sematicDescription;

    /** Built by GeoCoder or by a test's GeoCoder.Source; any part may be null when not known. */
    public ReverseGeoCodeResult(LatLng location, String address, AddressComponent addressDetail, String sematicDescription) {
        this.location = location;
        this.address = address;
        this.addressDetail = addressDetail;
        this.sematicDescription = sematicDescription;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }
}
