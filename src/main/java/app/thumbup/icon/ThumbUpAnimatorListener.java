/*
 * Drives a ThumbUpView's state around its like animation. Starting disables the view and shows the
 * dot circle. Cancelling and ending both reset the dot progress to 0 and the icon scale to 1, and
 * ending also re-enables the view and notifies the view's end listener if one is set.
 */
package app.thumbup.icon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;

public class ThumbUpAnimatorListener extends AnimatorListenerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ThumbUpView view;

    public ThumbUpAnimatorListener(ThumbUpView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 89602, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAnimationStart(animator);
        view.setEnabled(false);
        view.circleView.setShowDot(true);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 89603, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        // Animator.cancel calls onAnimationEnd after this callback, so re-enabling and the end
        // listener are left to that path.
        this.view.circleView.setShowDot(false);
        this.view.circleView.setDotCircleRadiusProgress(0f);
        this.view.iconView.setScaleX(1f);
        this.view.iconView.setScaleY(1f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 89604, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        this.view.circleView.setDotCircleRadiusProgress(0f);
        this.view.circleView.setShowDot(false);
        this.view.iconView.setScaleX(1f);
        this.view.iconView.setScaleY(1f);
        this.view.setEnabled(true);
        // The listener is read when the animation ends, so one set while it runs is still called.
        if (this.view.animationEndListener != null) {
            this.view.animationEndListener.onAnimationEnd(this.view);
        }
    }
}
