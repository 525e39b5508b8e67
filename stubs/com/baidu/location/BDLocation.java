// Stand-in for Baidu location's BDLocation: one location report (loc type, coordinates, city, street).
package com.baidu.location;

/**
 * Keeps only loc type, coordinates, city and street, so the copy constructor copies just these;
 * the real BDLocation also carries radius, speed, address, time and more.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private String city;
    private String street;

    public BDLocation() {
    }

    public BDLocation(BDLocation other) {
        this.locType = other.locType;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.city = other.city;
        this.street = other.street;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    @Override
    public String toString() {
        return "BDLocation[locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", city=" + city + ", street=" + street + "]";
    }
}
