/*
 * Swaps the controller's current banner for the new one when the transition animation stops. On
 * end, it first stops the outgoing banner's flipper and clears its download-button animation, then
 * points the controller at the new view. On cancel, it makes the same swap without that cleanup.
 * Start and repeat do nothing.
 */
package ad.banner.view;

import android.animation.Animator;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ad.banner.BannerAdView;

import ad.util.AdLogger;

public class BannerAnimationListener implements Animator.AnimatorListener {
    public final BannerAdView bannerView;
    public final BannerController controller;

    public BannerAnimationListener(BannerController bannerController, BannerAdView bannerAdView) {
        this.controller = bannerController;
        this.bannerView = bannerAdView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // This reads the controller's banner before it is overwritten below, so it is the outgoing
        // view. On the first banner it is null and only the assignment runs.
        BannerAdView bannerAdView = this.controller.bannerView;
        if (bannerAdView != null) {
            // Release the previous banner: stop flipping and its button animation
            AdLogger.debug("BannerAdView", "destroy");
            ViewFlipper viewFlipper = bannerAdView.viewFlipper;
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
            }
            TextView downloadView = bannerAdView.downloadView;
            if (downloadView != null) {
                downloadView.clearAnimation();
            }
        }
        this.controller.bannerView = this.bannerView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        this.controller.bannerView = this.bannerView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }
}
