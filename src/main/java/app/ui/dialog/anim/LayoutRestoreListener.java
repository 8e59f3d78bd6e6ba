/*
 * End listener for the upward translation that slideInPanel applies to the mask view. When the
 * animation finishes, it clears the animation flag, removes the animation and moves the mask
 * view's layout up by the computed offset, so the view stays where the animation left it.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LayoutRestoreListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlidePopupController popup;

    public LayoutRestoreListener(SlidePopupController popup) {
        this.popup = popup;
    }


    @Override
    public void onAnimationStart(Animation animation) {
        DialogState.isAnimaion = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90797, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogState.isAnimaion = false;
        if (popup.maskView != null) {
            // clearAnimation drops the fill-after transform, and the layout shift below replaces
            // it. For example, an offset of 300 px moves top and bottom from 400 and 900 to 100
            // and 600.
            popup.maskView.clearAnimation();
            popup.maskView.layout(popup.maskView.getLeft(), popup.maskView.getTop() - SlidePopupController.getSlideOffset(popup),
                    popup.maskView.getRight(), popup.maskView.getBottom() - SlidePopupController.getSlideOffset(popup));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
