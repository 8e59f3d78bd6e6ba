/*
 * Animator listener whose end and cancel callbacks do nothing, while the other callbacks keep the
 * adapter's empty defaults, so attaching it has no effect.
 */
package app.order.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meituan.robust.ChangeQuickRedirect;

public class SilentAnimatorListener extends AnimatorListenerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onAnimationEnd(Animator animator) {
        // silent
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // silent
    }
}
