package com.dortefen.ralsavex.utils;

import android.view.View;

/**
 * Show and hide animations of the drop-down filter panels: the panel slides in from the top while
 * its dimmed background fades in, and slides out while the background fades out (both end GONE).
 * The animations themselves are those of {@link ViewAnimHelper}.
 */
public final class ViewAnimUtils {

    /** Length of the hide animations of ViewAnimHelper. */
    private static final long HIDE_DURATION = 400L;

    private ViewAnimUtils() {
    }

    public static void slideIn(View view) {
        ViewAnimHelper.slideIn(view);
    }

    public static void fadeIn(View view) {
        ViewAnimHelper.fadeIn(view);
    }

    public static void fadeOut(View view) {
        ViewAnimHelper.fadeOut(view);
    }

    /** Slides the view out; onHidden (may be null) runs once the animation is over. */
    public static void slideOut(View view, Runnable onHidden) {
        ViewAnimHelper.slideOut(view);
        if (onHidden != null) {
            view.postDelayed(onHidden, HIDE_DURATION);
        }
    }

    public static void showAnim(View view, View background) {
        slideIn(view);
        fadeIn(background);
    }

    public static void showWithBackground(View view, View background) {
        showAnim(view, background);
    }

    /** Slides the view out and fades its background; onHidden (may be null) runs at the end. */
    public static void hideAnim(View view, View background, Runnable onHidden) {
        slideOut(view, onHidden);
        fadeOut(background);
    }
}
