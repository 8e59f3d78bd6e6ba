/*
 * Animator listener for a TopNotifyPop that clears the static TopNotifyInfom.currentPop when its
 * animation ends or is cancelled. Only a normal end also detaches the pop from its parent view.
 */
package app.notify;

import android.animation.Animator;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.topnotification.TopNotifyInfom;
import com.ralsavex.uilib.topnotification.TopNotifyPop;

/**
 * Desc: 动画监听器
 *
 */
public class PopAnimatorListener implements Animator.AnimatorListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final TopNotifyPop pop;

    public PopAnimatorListener(TopNotifyPop pop) {
        this.pop = pop;
    }

    @Override public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 92687,
                new Class[]{Animator.class}, void.class).isSupported) {
            return;
        }
        // The parent check skips removal when the pop is already detached, for example by
        // PopClickListener, and the cast assumes any parent is a ViewGroup.
        if (pop.getParent() != null) {
            ((ViewGroup) pop.getParent()).removeView(pop);
        }
        TopNotifyInfom.currentPop = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel leaves the view attached and drops only the currentPop reference.
        TopNotifyInfom.currentPop = null;
    }

    @Override public void onAnimationRepeat(Animator animation) {
    }

}
