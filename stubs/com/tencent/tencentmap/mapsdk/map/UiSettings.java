// Stand-in for the old Tencent raster map SDK (com.tencent.tencentmap.mapsdk.map / mapsdk.raster.model,
// not in the served vector SDK).
package com.tencent.tencentmap.mapsdk.map;

public class UiSettings {
    private boolean scaleControlsEnabled;
    private boolean animationEnabled;

    public void setScaleControlsEnabled(boolean enabled) { scaleControlsEnabled = enabled; }
    public void setAnimationEnabled(boolean enabled) { animationEnabled = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) {}
    public void setScrollGesturesEnabled(boolean enabled) {}
}
