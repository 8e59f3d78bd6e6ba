/*
 * Removes the tip view through its controller once the fade-out animation ends, closing the
 * auto-hide sequence that the slide-in starts.
 */
package app.home.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.controller.SuggestTipController;

public class TipFadeEndListener extends AnimatorListenerAdapter {
    /**
     * PatchProxy的接口
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SuggestTipController tipController;

    public TipFadeEndListener(SuggestTipController tipController) {
        this.tipController = tipController;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A patch that handles the call skips the removal.
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 40422, new Class[]{Animator.class}, void.class).isSupported) {
            return;
        }
        tipController.removeTipView();
    }
}
