// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {
    private final int resourceId;

    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
