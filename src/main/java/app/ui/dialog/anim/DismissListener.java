/*
 * Listener for the root-view fade-out started by SlidePopupController.hideWithAnimation. It sets
 * DialogState.isAnimaion when the fade starts, and when it ends it posts a DismissRunnable onto
 * the popup's root view to tear the popup down.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DismissListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlidePopupController popup;

    public DismissListener(SlidePopupController popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        DialogState.isAnimaion = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90795, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null root view means the popup has already been torn down, so there is nothing to post
        // to and no second teardown is scheduled.
        if (popup.rootView == null) {
            return;
        }
        // Posting runs the teardown on a later pass of the UI message queue rather than inside
        // this animation callback.
        popup.rootView.post(new DismissRunnable(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
