/*
 * Animation listener whose end step posts a ShowRunnable on the mask view, which makes the bottom
 * panel visible and slides it in. Its start callback is empty, so it never touches the shared
 * animation flag.
 */
package app.ui.dialog.anim;

import android.view.animation.Animation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PopupSlideInListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SlidePopupController popup;

    public PopupSlideInListener(SlidePopupController popup) {
        this.popup = popup;
    }


    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 90793, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a mask view there is nothing to post on, so the panel is not shown.
        if (popup.maskView != null) {
            popup.maskView.post(new ShowRunnable(this));
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
