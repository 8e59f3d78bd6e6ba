/*
 * End listener for the downward translation that the mask-view click starts before the panel
 * slides out. When it ends, it clears the animation flag and the fill-after transform, then moves
 * the mask view's layout down by the computed offset, which undoes the upward shift made after
 * slide-in.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import app.dialog.event.DialogState;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LayoutShiftListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlidePopupController popup;

    public LayoutShiftListener(SlidePopupController popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        DialogState.isAnimaion = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90799, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        DialogState.isAnimaion = false;
        if (popup.maskView != null) {
            popup.maskView.clearAnimation();
        }

        // The offset is computed again at this point from the current mask height and screen
        // height. It therefore matches the earlier upward shift only while those values are
        // unchanged.
        if (popup.maskView != null) {
            popup.maskView.layout(popup.maskView.getLeft(), popup.maskView.getTop() + SlidePopupController.getSlideOffset(popup),
                    popup.maskView.getRight(), popup.maskView.getBottom() + SlidePopupController.getSlideOffset(popup));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
