// Stand-in for the Baidu map, location and panorama SDK (com.baidu.*; shipped as prebuilt jars with
// native libraries, no registry serves it). Declarations the app calls, in the SDK's own form; with
// no native engine behind them, maps and panoramas draw nothing and no location or suggestion
// result ever arrives.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The street-view panorama. This stand-in keeps its view angles and settings; with no engine it
 * loads no panorama and calls no listener.
 */
public class PanoramaView extends FrameLayout {

    public enum ImageDefinition {
        ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh
    }

    private double longitude;
    private double latitude;
    private float pitch;
    private float heading;
    private int zoomLevel = 1;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves to the panorama nearest the point, longitude first. */
    public void setPanorama(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public float getPanoramaPitch() {
        return pitch;
    }

    public float getPanoramaHeading() {
        return heading;
    }

    public void setPanoramaZoomLevel(int level) {
        this.zoomLevel = level;
    }

    public int getPanoramaZoomLevel() {
        return zoomLevel;
    }

    public void setShowTopoLink(boolean show) {
    }

    public void setPanoramaImageLevel(ImageDefinition definition) {
    }

    public void setArrowTextureByUrl(String url) {
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }
}
