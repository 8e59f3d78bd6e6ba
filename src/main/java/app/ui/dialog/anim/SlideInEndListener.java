/*
 * End listener for the panel's slide-in animation. It removes the finished animation from the
 * panel and sets isSlidIn, which switches the mask-view click from sliding in to sliding out and
 * lets slideOutPanel act.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SlideInEndListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlidePopupController popup;

    public SlideInEndListener(SlidePopupController popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90798, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        if (popup.panelView != null) {
            popup.panelView.clearAnimation();
        }
        // Until this line runs, isSlidIn stays false, so a slideInPanel call made during the
        // slide-in would start both animations again.
        popup.isSlidIn = true;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
