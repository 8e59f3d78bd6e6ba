// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
// A marker held by the stand-in map; nothing draws it.
package com.tencent.mapsdk.raster.model;

import android.view.View;

public class Marker {
    private LatLng position;
    private String title;
    private String snippet;
    private Object tag;
    private View markerView;
    private boolean infoWindowShown;
    private boolean removed;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        tag = options.tag;
        markerView = options.markerView;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public View getMarkerView() { return markerView; }
    public void setMarkerView(View markerView) { this.markerView = markerView; }
    public void showInfoWindow() { infoWindowShown = !removed; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public void remove() { removed = true; infoWindowShown = false; }
    /** Raises the marker above the others; nothing is drawn, so nothing changes. */
    public void set2Top() {}
}
