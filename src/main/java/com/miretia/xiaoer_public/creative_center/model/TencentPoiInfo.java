/*
 * An immutable value holding a place's name, address, latitude and longitude; every field is set
 * once at construction and afterwards only read through getters.
 */
package com.miretia.xiaoer_public.creative_center.model;

/** A place found by the Tencent map search: its name, address and position. */
public class TencentPoiInfo {
    private final String name;
    private final String address;
    /**
     * Latitude and longitude are stored exactly as given, with no range check.
     */
    private final double latitude;
    private final double longitude;

    public TencentPoiInfo(String name, String address, double latitude, double longitude) {
        this.name = name;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
