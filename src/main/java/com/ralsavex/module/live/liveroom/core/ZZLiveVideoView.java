/*
 * Wraps the Tencent cloud video view so that a two-finger pinch reports a whole-number zoom level
 * between 1 and MAX_ZOOM. The scale detector is built lazily the first time a non-null callback is
 * set. While a callback is present, dispatchTouchEvent feeds every touch to the detector, and its
 * listener updates zoomScale and notifies the callback. Touches always pass on to the parent view
 * as well, so a pinch never blocks normal touch handling.
 */
package com.ralsavex.module.live.liveroom.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Adds pinch-zoom reports (LiveZoomCallback) to TXCloudVideoView; the two constructors cover creation in code and from XML.
 */
public class ZZLiveVideoView extends TXCloudVideoView {
    public ZZLiveVideoView(Context context) {
        super(context);
    }

    public ZZLiveVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public interface LiveZoomCallback {
        void onZoomStart(int zoom);

        void onZoomChanged(int zoom);
    }

    public static final int MAX_ZOOM = 5;

    private LiveZoomCallback zoomCallback;
    private ScaleGestureDetector scaleDetector;
    /**
     * Running pinch factor, clamped to 1..MAX_ZOOM and kept between gestures, so each new pinch
     * starts from the last level.
     */
    private float zoomScale = 1f;

    public void setLiveZoomCallback(LiveZoomCallback callback) {
        zoomCallback = callback;
        // The detector is created once; setting a null callback later leaves it in place, but
        // dispatchTouchEvent then stops feeding it.
        if (callback != null && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    if (zoomCallback != null) {
                        zoomCallback.onZoomStart(getZoom());
                    }
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // Multiplies the previous scale by this step's factor and clamps it: from 2.0
                    // a factor of 1.5 gives 3.0, while 4.0 times 1.5 stops at 5.
                    zoomScale = Math.max(1f, Math.min(MAX_ZOOM, zoomScale * detector.getScaleFactor()));
                    if (zoomCallback != null) {
                        zoomCallback.onZoomChanged(getZoom());
                    }
                    return true;
                }
            });
        }
    }

    public int getZoom() {
        // Rounds to the nearest level, so 2.4 reports 2 and 2.5 reports 3.
        return Math.round(zoomScale);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scaleDetector != null && zoomCallback != null) {
            scaleDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
