// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
package com.tencent.mapsdk.raster.model;

public class LatLng {
    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
