/*
 * Follows the background close animation of a FadeDialogController. Its start raises the shared
 * StringUtils2.isAnimating flag, and its end posts a CloseAfterAnimTask that tears the dialog down
 * and lowers the flag.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.util.common.text.StringUtils2;

/**
 * 复写动画onAnimationEnd方法，关闭弹窗
 */
public class DialogAnimListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 弹窗实体
     */
    public final FadeDialogController owner;

    public DialogAnimListener(FadeDialogController fadeDialogController) {
        owner = fadeDialogController;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        StringUtils2.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90757, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // container is null once a teardown has run, so a late end callback does nothing.
        if (owner.container == null) {
            return;
        }
        // Posting queues the teardown on the view's message queue, so it runs after this animation
        // callback returns rather than inside it.
        owner.container.post(new CloseAfterAnimTask(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
