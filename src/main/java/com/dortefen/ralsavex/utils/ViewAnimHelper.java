/*
 * Fades and slides views in and out with property animations. Out animations take 400 ms and set
 * the view GONE when they end, through the hide listeners. In animations make the view VISIBLE
 * before they start.
 */
package com.dortefen.ralsavex.utils;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class ViewAnimHelper {

    public static void fadeOut(final View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        objectAnimator.setDuration(400L);
        objectAnimator.addListener(new FadeHideListener(view));
        objectAnimator.start();
    }

    public static void slideOutAndFadeOut(View outView, View fadeView) {
        slideOut(outView);
        fadeOut(fadeView);
    }

    public static void slideOut(View view) {
        // Slides up by the view's own height, so a view not yet laid out has height 0 and does not
        // move.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -view.getHeight());
        objectAnimator.setDuration(400L);
        objectAnimator.addListener(new SlideHideListener(view));
        objectAnimator.start();
    }

    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        objectAnimator.setDuration(400L);
        objectAnimator.start();
    }

    public static void slideInAndFadeIn(View slideView, View fadeView) {
        slideIn(slideView);
        fadeIn(fadeView);
    }

    public static void slideIn(View view) {
        view.setVisibility(View.VISIBLE);
        int height = view.getHeight();

        // An unmeasured view uses a height stored as an Integer tag, or else 300 dp converted to
        // pixels.
        if (height == 0) {
            Object object = view.getTag();
            if (object != null) {
                height = (Integer) object;
            } else {
                final float scale = AppUtils.appContext.getResources().getDisplayMetrics().density;
                height = (int) (300 * scale + 0.5f);
            }
        }

        // Duration scales at 400 ms per 260 dp of height and is clamped to 300–600 ms; a 130 dp
        // view gives 200, which is raised to 300.
        long share = (long) (1f * height
                / DensityUtils.dp2px(260f) * 400);
        long duration = share >= 300 ? share > 600 ? 600 : share : 300;

        // Starts a full height above its place and moves down into it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -height, 0f);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }

}
