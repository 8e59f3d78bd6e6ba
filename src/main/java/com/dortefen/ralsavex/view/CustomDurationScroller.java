/*
 * Android Scroller subclass that replaces any requested scroll duration with a fixed 500
 * milliseconds, keeping the caller's start point and distance.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomDurationScroller extends Scroller {
    private double scrollFactor = 10000;
    public CustomDurationScroller(Context context) {
        super(context);
    }

    public CustomDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double factor) {
        scrollFactor = factor;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so every scroll started here lasts 500 ms.
        super.startScroll(startX, startY, dx, dy, 500);
    }
}
