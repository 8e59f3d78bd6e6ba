/*
 * Animates a fragment's root view from its previously recorded height to its newly measured height
 * when the view is created, then hands the height back to wrap-content. onViewCreated either runs
 * animateHeightChange or, when isAnimationEnabled is overridden to return false, only records the
 * measured height in lastHeight, which the next animateHeightChange uses as its starting point.
 * Every method first asks PatchProxy whether the call is handled elsewhere and returns early if
 * so.
 */
package com.dortefen.ralsavex.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.log.Logger;

@Deprecated
public class BaseAnimationFragment extends BaseFragment {

    /**
     * Stays null unless assigned from outside; passed to every PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 5298, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (isAnimationEnabled()) {
            animateHeightChange(view);
        } else {
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the content's
            // natural height regardless of the parent's size.
            view.measure(0, 0);
            lastHeight = view.getMeasuredHeight();
        }
    }

    // 动画开关,默认开启
    public boolean isAnimationEnabled() {
        return true;
    }

    /**
     * Height the last animation was aimed at, or the height recorded without animation; it starts
     * at 0, so the first call on a fresh fragment grows from nothing, e.g. from 0 to a measured
     * 300 px over 800 ms.
     */
    private int lastHeight;

    // 动画高度
    public void animateHeightChange(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5299, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        Logger.d("testzdsmea", "h =  AFTER ");
        view.measure(0, 0);
        Logger.d("testzdsmea", "h =  AFTER ");
        int animateHeight = view.getMeasuredHeight();
        // Equal heights skip the animator entirely and leave the layout params untouched.
        if (lastHeight != view.getMeasuredHeight()) {
            ObjectAnimator animator = ObjectAnimator.ofInt(view, "height", lastHeight, animateHeight);
            // Pins the layout height to the start value so the view does not jump to its natural
            // height before the first frame.
            view.getLayoutParams().height = lastHeight;
            animator.setDuration(800);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    if (PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 5300, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Each frame copies the animated integer into the layout params and requests
                    // layout, since a new height only shows after a layout pass.
                    view.getLayoutParams().height = (Integer) valueAnimator.getAnimatedValue();
                    view.requestLayout();
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 5301, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Restores WRAP_CONTENT once finished, so later content changes resize the
                    // view without another animation.
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.requestLayout();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Recorded at once rather than at animation end, so a call made while an animation
            // runs starts from this target.
            lastHeight = animateHeight;
            animator.setInterpolator(new DecelerateInterpolator(3.0f));
        }
    }
}
