// Stand-in for the Baidu map, location and panorama SDK (com.baidu.*; shipped as prebuilt jars with
// native libraries, no registry serves it). Declarations the app calls, in the SDK's own form; with
// no native engine behind them, maps and panoramas draw nothing and no location or suggestion
// result ever arrives.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, null, 0f);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom, 0f);
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(null, null, 1f);
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(null, null, -1f);
    }
}
