package com.dortefen.ralsavex.components.photoedit.cropwindow;

import java.util.Observable;

/**
 * Zoom and pan of the picture being cropped. Pan is the normalized point of the picture shown at
 * the view's center (0.5 is the middle); zoom 1 fits the picture to the view. Observers are told
 * after notifyObservers when something changed.
 */
public class ZoomState extends Observable {

    private float mZoom = 1f;
    private float mPanX = 0.5f;
    private float mPanY = 0.5f;

    public float getPanX() {
        return mPanX;
    }

    public float getPanY() {
        return mPanY;
    }

    public float getZoom() {
        return mZoom;
    }

    /** Horizontal zoom for the given aspect quotient (picture aspect / view aspect). */
    public float getZoomX(float aspectQuotient) {
        return Math.min(mZoom, mZoom * aspectQuotient);
    }

    /** Vertical zoom for the given aspect quotient (picture aspect / view aspect). */
    public float getZoomY(float aspectQuotient) {
        return Math.min(mZoom, mZoom / aspectQuotient);
    }

    public void setPanX(float panX) {
        if (panX != mPanX) {
            mPanX = panX;
            setChanged();
        }
    }

    public void setPanY(float panY) {
        if (panY != mPanY) {
            mPanY = panY;
            setChanged();
        }
    }

    public void setZoom(float zoom) {
        if (zoom != mZoom) {
            mZoom = zoom;
            setChanged();
        }
    }
}
