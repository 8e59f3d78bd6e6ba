package com.ralsavex.module.im.rtc.view.floatball;

/**
 * Callbacks of the floating call window.
 */
public interface FloatingViewListener {

    /**
     * The floating window was closed and every view is gone; the owner should stop itself.
     */
    void onFinishFloatingView();

    /**
     * A drag of the floating view ended.
     *
     * @param isFinishing true when the view was dropped to be closed
     * @param x           final x of the view in the window
     * @param y           final y of the view in the window
     */
    void onTouchFinished(boolean isFinishing, int x, int y);
}
