package lib.module.live.core.room.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.util.NumberUtil;

import app.base.module.live.room.anim.FadeAnimatorListener;
import common.support.live.room.page.anim.FadeAnimationListener;

/**
 * What the live room's pages share: where the room was entered from (init_from) and the user's
 * role, both set by the presenter when a room opens; the counts as shown on the panel; and the
 * toast for a failed request.
 */
public final class CountFormatter {
    /** The entry source of the current room, sent as "init_from". */
    public static String initFrom;
    /** The user's role in the current room, sent as "role". */
    public static String role;
    public static final long FADE_DURATION = 300L;

    private CountFormatter() {
    }

    public static String getInitFrom() {
        return initFrom;
    }

    public static String getFrom() {
        return initFrom;
    }

    public static String getRole() {
        return role;
    }

    /** Below ten thousand the number as it is, from ten thousand on "x.x万". */
    public static String formatCount(long count) {
        return NumberUtil.formatCount(count);
    }

    public static String formatLikeCount(long count) {
        return NumberUtil.formatCount(count);
    }

    /** The server's message when it has one, else the fallback; nothing when both are empty. */
    public static void showErrorToast(String serverMsg, String fallback) {
        showStyledErrorToast(serverMsg, fallback, ToastStyle.FAIL);
    }

    public static void showFailTip(String serverMsg, String fallback) {
        showErrorToast(serverMsg, fallback);
    }

    public static void showStyledErrorToast(String serverMsg, String fallback, ToastStyle style) {
        String text = TextUtils.isEmpty(serverMsg) ? fallback : serverMsg;
        if (!TextUtils.isEmpty(text)) {
            ToastBuilder.make(text, style).show();
        }
    }

    /** Fades the view in (alpha 0 to 1) or out (1 to 0); the listener gets start, each alpha and end. */
    public static void animateAlpha(View view, boolean fadeIn, FadeAnimatorListener listener) {
        startFade(view, fadeIn, listener);
    }

    public static void animateFade(View view, boolean fadeIn, FadeAnimationListener listener) {
        startFade(view, fadeIn, listener);
    }

    private static <L extends Animator.AnimatorListener & ValueAnimator.AnimatorUpdateListener> void startFade(View view, boolean fadeIn, L listener) {
        if (view == null) {
            return;
        }
        ValueAnimator animator = fadeIn ? ValueAnimator.ofFloat(0.0F, 1.0F) : ValueAnimator.ofFloat(1.0F, 0.0F);
        animator.setDuration(FADE_DURATION);
        if (listener != null) {
            animator.addListener(listener);
            animator.addUpdateListener(listener);
        }
        animator.start();
    }
}
