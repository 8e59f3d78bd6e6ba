package app.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The slide and fade of a filter panel over a dimmed background: the panel slides down from above
 * its own height while the background fades in, and back up while it fades out.
 */
public final class AnimationHelper {
    /** Read by callers that hand this class to the hot-patch proxy. */
    public static ChangeQuickRedirect changeQuickRedirect;

    private AnimationHelper() {
    }

    /** Shows {@code panel} sliding in and {@code background} fading in. */
    public static void show(View panel, View background) {
        panel.setVisibility(View.VISIBLE);
        int height = panel.getHeight();
        if (height == 0) {
            // Not laid out yet: the height kept in the tag, else 300dp.
            Object tag = panel.getTag();
            height = tag instanceof Integer ? (Integer) tag
                    : (int) (panel.getResources().getDisplayMetrics().density * 300.0F + 0.5F);
        }
        // Duration scales with the height, within 300..600 ms.
        long duration = (long) (height * 1.0F / DisplayUtils.dpToPx(260.0F) * 400.0F);
        duration = Math.max(300L, Math.min(600L, duration));
        ObjectAnimator slide = ObjectAnimator.ofFloat(panel, "translationY", -height, 0.0F);
        slide.setDuration(duration);
        slide.start();
        background.setVisibility(View.VISIBLE);
        ObjectAnimator fade = ObjectAnimator.ofFloat(background, "alpha", 0.0F, 1.0F);
        fade.setDuration(400L);
        fade.start();
    }

    /** Slides {@code panel} out and fades {@code background} out; {@code listener} gets the end. */
    public static void hide(View panel, View background, Animator.AnimatorListener listener) {
        ObjectAnimator slide = ObjectAnimator.ofFloat(panel, "translationY", 0.0F, -panel.getHeight());
        slide.setDuration(400L);
        slide.addListener(new ViewHideAnimatorListener(listener, panel));
        slide.start();
        ObjectAnimator fade = ObjectAnimator.ofFloat(background, "alpha", 1.0F, 0.0F);
        fade.setDuration(400L);
        fade.addListener(new VisibilityAnimatorListener(background));
        fade.start();
    }
}
