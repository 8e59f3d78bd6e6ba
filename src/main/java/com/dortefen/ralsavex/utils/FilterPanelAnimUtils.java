package com.dortefen.ralsavex.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Show/hide animations of a filter panel: the dimmed background fades (fadeOut, fadeIn), the
 * panel slides from and to the top (slideInFromTop, slideOutToTop). Each hidden view ends GONE, each
 * shown view VISIBLE.
 */
public class FilterPanelAnimUtils {

    private static final long DURATION = 300L;

    /** Fades view out, then hides it and tells listener (may be null). */
    public static void fadeOut(final View view, final Animation.AnimationListener listener) {
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        hide(view, animation, listener);
    }

    /** Slides view up out of sight, then hides it. */
    public static void slideOutToTop(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        hide(view, animation, null);
    }

    /** Shows view sliding down from the top. */
    public static void slideInFromTop(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        show(view, animation);
    }

    /** Shows view fading in. */
    public static void fadeIn(View view) {
        show(view, new AlphaAnimation(0f, 1f));
    }

    private static void show(View view, Animation animation) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    private static void hide(final View view, Animation animation, final Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }
        animation.setDuration(DURATION);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) {
                    listener.onAnimationStart(a);
                }
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(a);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) {
                    listener.onAnimationRepeat(a);
                }
            }
        });
        view.startAnimation(animation);
    }
}
