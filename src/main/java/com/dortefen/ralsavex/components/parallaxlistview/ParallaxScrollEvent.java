/*
 * Callback that reports a scroll as two double values, y and tempty, plus the View paval, for
 * parallax handling.
 */
package com.dortefen.ralsavex.components.parallaxlistview;

import android.view.View;

public interface ParallaxScrollEvent {

    public void onScroll(double y, double tempty, View paval);
}
