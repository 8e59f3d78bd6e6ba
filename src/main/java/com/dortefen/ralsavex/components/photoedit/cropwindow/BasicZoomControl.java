package com.dortefen.ralsavex.components.photoedit.cropwindow;

import com.dortefen.ralsavex.log.DebugLog;
import com.ralsavex.wormhole.Wormhole;

import java.util.Observable;
import java.util.Observer;

/**
 * Keeps a ZoomState within the zoom and pan limits, and re-applies those limits whenever the
 * observed AspectQuotient reports a change.
 */
public class BasicZoomControl implements Observer {
	/**
     * The current state of the zoom.
     */
    private final ZoomState mState = new ZoomState();

    /**
     * This value is read on every clamp, so a new value takes effect from the next zoom, pan or
     * aspect update.
     */
    public static float MIN_ZOOM = 0.5f;
    private static final float MAX_ZOOM = 3f;

    private AspectQuotient mAspectQuotient;

    /**
     * Initialize a new ZoomControl object.
     */
    public BasicZoomControl() {
        super();
    }

    /**
     * Set the object to observe for aspect ratio changes.
     *
     * @param aspectQuotient an AspectQuotient.
     */
    public void setAspectQuotient(final AspectQuotient aspectQuotient) {
        if (Wormhole.isActive(1337857527)) {
            Wormhole.trace("48d7cdc2caf0aba504cb0f96f5fbe216", aspectQuotient);
        }
        // Detach from the previous quotient so its changes no longer reach update here. The
        // argument must not be null, because addObserver would throw after the old quotient was
        // already detached.
        if (mAspectQuotient != null) {
            mAspectQuotient.deleteObserver(this);
        }
        mAspectQuotient = aspectQuotient;
        mAspectQuotient.addObserver(this);
    }

    /**
     * Get the object storing the current state of the zoom.
     *
     * @return a ZoomState.
     */
    public ZoomState getZoomState() {
        if (Wormhole.isActive(-1768432357)) {
            Wormhole.trace("d5e33e96a4ff62a8157fe9c3715a66f0");
        }
        return mState;
    }

    /**
     * Zoom around the given focus point.
     *
     * @param f the factor to zoom by, >1 zoom in, <1 zoom out.
     * @param normalizedFocusX the focus x, normalized to the view width.
     * @param normalizedFocusY the focus y, normalized to the view height.
     */
    public void zoom(final float f, final float normalizedFocusX, final float normalizedFocusY) {
        if (Wormhole.isActive(1382217781)) {
            Wormhole.trace("dd553934b632e50282d6c5f1406fc7ff", f, normalizedFocusX, normalizedFocusY);
        }
    	DebugLog.debug("ZoomImageView", "zoom f x y= " + f + " " + normalizedFocusX + " " + normalizedFocusY);

    	// setAspectQuotient must have been called before any zoom or pan.
    	float aspectQuotient = mAspectQuotient.get();
    	
    	// Per-axis zoom before the change, needed below to keep the focus point fixed.
    	float zoomX0 = mState.getZoomX(aspectQuotient);
    	float zoomY0 = mState.getZoomY(aspectQuotient);
    	
        mState.setZoom(mState.getZoom() * f);
        
        limitZoom();
        
	    //目标：以点normalizedFocusX，normalizedFocusY位中心点为基准立定。
	    float zoomX1 = mState.getZoomX(aspectQuotient);
	    float zoomY1 = mState.getZoomY(aspectQuotient);

	    // Pan is the image point shown at the view centre and 1/zoom is the visible span, so this
	    // keeps the point under the focus still. Example: zoomX going from 1 to 2 with focus x 1.0
	    // moves pan from 0.5 to 0.75, and the focus stays on image x 1.0 both times. The zoom read
	    // after limitZoom is used, so a clamped zoom shifts pan only by the change that actually
	    // happened.
	    mState.setPanX(mState.getPanX() + (1f/zoomX0 - 1f/zoomX1)*(normalizedFocusX - 0.5f));
	    mState.setPanY(mState.getPanY() + (1f/zoomY0 - 1f/zoomY1)*(normalizedFocusY - 0.5f));
	    
	    // Clamping can move the focus point when it pushes pan against an edge.
	    limitPan();
        
        mState.notifyObservers();
    }

    /**
     * Pan the image, normalized to the size of the space available.
     *
     * @param x the amount to pan horizontally.
     * @param y the amount to pan vertically.
     */
    public void pan(final float x, final float y) {
        if (Wormhole.isActive(-1269206835)) {
            Wormhole.trace("1992d554edf8935d1a151f960538ef5f", x, y);
        }
    	final float t = mAspectQuotient.get();
    	
        // Dividing by zoom makes a drag feel the same at any zoom. For example, x 0.5 at zoomX 2
        // moves pan by 0.25.
        mState.setPanX(mState.getPanX() + x / mState.getZoomX(t));
        mState.setPanY(mState.getPanY() + y / mState.getZoomY(t));
        limitPan();
        mState.notifyObservers();
    }
    
    private float getMaxPanDelta(final float zoom) {
        if (Wormhole.isActive(742240520)) {
            Wormhole.trace("b5b8042892147c68a27adfc672764896", zoom);
        }
        // Half the hidden fraction of the image. Zoom 2 gives 0.25, so pan stays within
        // 0.25..0.75. Zoom at or below 1 gives 0, which pins pan to the centre 0.5.
        return Math.max(0f, 0.5f  * ((zoom - 1f) / (zoom)));
    }
    
    /**
     * Clamps zoom into MIN_ZOOM..MAX_ZOOM without notifying observers.
     */
    private void limitZoom() {
        if (Wormhole.isActive(-1380260176)) {
            Wormhole.trace("46d5805d32af56c3fb12f15cf0403019");
        }
    	if (mState.getZoom() < MIN_ZOOM) {
            mState.setZoom(MIN_ZOOM);
        } else if (mState.getZoom() > MAX_ZOOM) {
            mState.setZoom(MAX_ZOOM);
        }	
    }
    
    /**
     * Prevents panning beyond the image boundary by constricting
     * the pan values to the maximum allowed by the current zoom level.
     */
    private void limitPan() {
        if (Wormhole.isActive(1453383697)) {
            Wormhole.trace("bafcd8f68209ef27b8820024c7801517");
        }
    	
    	float aspectQuotient = mAspectQuotient.get();
    	
    	DebugLog.debug("Move", "aspectQuotient: ", aspectQuotient);
    	DebugLog.debug("Move", "zoom: " + mState.getZoom());
    	final float zoomX = mState.getZoomX(aspectQuotient);
        final float zoomY = mState.getZoomY(aspectQuotient);
        
        DebugLog.debug("Move", "zoomX: " + zoomX);
        DebugLog.debug("Move", "zoomY: " + zoomY);
        
        final float panMinX = 0.5f - getMaxPanDelta(zoomX);
        final float panMaxX = 0.5f + getMaxPanDelta(zoomX);
        final float panMinY = 0.5f - getMaxPanDelta(zoomY);
        final float panMaxY = 0.5f + getMaxPanDelta(zoomY);
        
        DebugLog.debug("Move", "panMinX, MaxX: " + panMinX + "  " + panMaxX);
        DebugLog.debug("Move", "panMinY, MaxY: " + panMinY + "  " + panMaxY);
        
        DebugLog.debug("Move", "getPanXY: " + mState.getPanX() + "  " + mState.getPanY());
        if (mState.getPanX() < panMinX) {
        	DebugLog.debug("Move", "getPanX() < panMinX: " + mState.getPanX() + " < " + panMinX);
            mState.setPanX(panMinX);
        }
        if (mState.getPanX() > panMaxX) {
        	DebugLog.debug("Move", "getPanX() > panMaxX: " + mState.getPanX() + " > " + panMaxX);
            mState.setPanX(panMaxX);
        }
        if (mState.getPanY() < panMinY) {
        	DebugLog.debug("Move", "getPanY() < panMinY: " + mState.getPanY() + " < " + panMinY);
            mState.setPanY(panMinY);
        }
        if (mState.getPanY() > panMaxY) {
        	DebugLog.debug("Move", "getPanY() > panMaxY: " + mState.getPanY() + " > " + panMaxY);
            mState.setPanY(panMaxY);
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        if (Wormhole.isActive(-1597979993)) {
            Wormhole.trace("bc715b89f08e5b3a23b2d4b40e2e5cbe", observable, data);
        }
    	// Zoom is clamped first because the pan limits depend on the clamped zoom. Observers of
    	// the zoom state are not notified here.
    	limitZoom();
        limitPan();
    }
}
