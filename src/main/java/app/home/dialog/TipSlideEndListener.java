/*
 * Listens to the slide-in animation and, when it ends, schedules the given hide task on the tip
 * view so the fade-out starts five seconds later. Its start handler only defers to the adapter,
 * and cancellation itself is ignored, although a cancelled animator still reports its end.
 */
package app.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.controller.SuggestTipController;

public class TipSlideEndListener extends AnimatorListenerAdapter {
    /**
     * PatchProxy的接口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SuggestTipController tipController;
    public final Runnable hideTask;

    public TipSlideEndListener(SuggestTipController tipController, Runnable hideTask) {
        this.tipController = tipController;
        this.hideTask = hideTask;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 40424, new Class[]{Animator.class}, void.class).isSupported) {
            return;
        }
        super.onAnimationStart(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Unless a patch handles it, the end posts hideTask with a 5000ms delay, measured from the
        // end of the slide rather than its start.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 40425, new Class[]{Animator.class}, void.class).isSupported) {
            return;
        }
        //5秒后自动消失
        tipController.tipView.postDelayed(hideTask, 5 * 1000);
    }

    /**
     * Nothing happens on cancel itself; the end that follows still posts hideTask.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
