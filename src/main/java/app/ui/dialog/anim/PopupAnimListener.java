/*
 * Follows the background fade of a PopupDialogController. Its start raises the shared
 * DialogState.isAnimaion flag, and its end posts a ClosePopupAfterAnimTask that tears the popup
 * down and lowers the flag.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.event.DialogState;

/**
 * 复写动画onAnimationEnd方法，关闭弹窗
 */
public class PopupAnimListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 弹窗实体
     */
    public final PopupDialogController owner;

    public PopupAnimListener(PopupDialogController fadeDialogController) {
        owner = fadeDialogController;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        DialogState.isAnimaion = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90771, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // container is null once a teardown has run, so a repeated end callback does nothing.
        if (owner.container == null) {
            return;
        }
        // Posting queues the teardown on the view's message queue, so it runs after this callback
        // returns.
        owner.container.post(new ClosePopupAfterAnimTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
