// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
