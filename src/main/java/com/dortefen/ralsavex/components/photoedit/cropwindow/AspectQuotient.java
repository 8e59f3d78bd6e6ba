package com.dortefen.ralsavex.components.photoedit.cropwindow;

import java.util.Observable;

/**
 * The picture's aspect ratio divided by the view's; observers are told after notifyObservers
 * when it changed.
 */
public class AspectQuotient extends Observable {

    private float mAspectQuotient;

    public float get() {
        return mAspectQuotient;
    }

    public void updateAspectQuotient(float viewWidth, float viewHeight, float contentWidth, float contentHeight) {
        if (viewWidth <= 0 || viewHeight <= 0 || contentHeight <= 0) {
            return;
        }
        float aspectQuotient = (contentWidth / contentHeight) / (viewWidth / viewHeight);
        if (aspectQuotient != mAspectQuotient) {
            mAspectQuotient = aspectQuotient;
            setChanged();
        }
    }
}
