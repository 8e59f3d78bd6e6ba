/*
 * Hides a BigImageView's overlay image view and overlay view once an animation ends; the start and
 * repeat events are ignored. The listener reads both overlays through the view passed to its
 * constructor.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.image.originalimageview.bigimageviewer.view.BigImageView;

public class ViewHideListener implements Animation.AnimationListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final BigImageView bigImageView;

    public ViewHideListener(BigImageView bigImageView) {
        this.bigImageView = bigImageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When the Robust patch proxy reports this call as supported, the patched code has already
        // run and the normal body is skipped.
        if (!PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 91378, new Class[]{Animation.class}, Void.TYPE).isSupported) {
            ImageView overlayImageView = this.bigImageView.overlayImageView;
            if (overlayImageView != null) {
                // 8 is View.GONE, so the overlay stops taking layout space as well as being
                // hidden.
                overlayImageView.setVisibility(8);
            }
            View overlayView = this.bigImageView.overlayView;
            if (overlayView != null) {
                overlayView.setVisibility(8);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
