// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
// The map controller. No tiles are drawn: markers and the camera are only kept in memory and no
// map event is ever fired.
package com.tencent.tencentmap.mapsdk.map;

import android.view.View;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        default void onInfoWindowDettached(Marker marker, View view) {}
    }

    private final List<Marker> markers = new ArrayList<>();
    private final Projection projection = new Projection();
    private LatLng center = new LatLng(0, 0);
    private int zoom = 10;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clearAllOverlays() { markers.clear(); }
    public void setZoom(int zoom) { this.zoom = zoom; }
    public int getZoomLevel() { return zoom; }
    public void setCenter(LatLng latLng) { if (latLng != null) center = latLng; }
    public LatLng getMapCenter() { return center; }
    public void animateTo(LatLng latLng) { setCenter(latLng); }
    public void zoomToSpan(LatLng leftTop, LatLng rightBottom) {}
    public void zoomToSpan(GeoPoint leftTop, GeoPoint rightBottom) {}
    public Projection getProjection() { return projection; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {}
    public void setOnMapClickListener(OnMapClickListener listener) {}
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {}
    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {}
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {}
}
