// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
// No map is drawn: every point projects to the view's origin.
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.Point;

import com.tencent.mapsdk.raster.model.LatLng;

public class Projection {
    public Point toScreenLocation(LatLng latLng) {
        return new Point(0, 0);
    }
}
