/*
 * Drives the expand animation of a goods item's popup. On each frame it takes the animated
 * fraction, moves the subtitle up and the title down, and grows the ripple view's radius toward
 * its maximum. Only the view holder is kept between frames.
 */
package home.feed.dislike;

import android.animation.ValueAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.view.home.RippleView;
import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

public class RippleAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MyselfCommonGoodsDelegate.GoodsViewHolder holder;

    public RippleAnimationUpdateListener(MyselfCommonGoodsDelegate delegate, MyselfCommonGoodsDelegate.GoodsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 76992, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        // The animated fraction is the animator's progress after its interpolator, normally
        // running from 0 to 1.
        float progress = animation.getAnimatedFraction();
        // Spread the two buttons apart by three quarters of the other button's height
        holder.popupSubtitleText.setTranslationY(-progress * holder.popupTitleText.getLayoutParams().height * 3 / 4f);
        // For example, with progress 0.5 and both layout heights at 80 px, the subtitle moves to
        // -30 and the title to +30. Each offset uses the other view's height.
        holder.popupTitleText.setTranslationY(progress * holder.popupSubtitleText.getLayoutParams().height * 3 / 4f);
        RippleView mRippleView = holder.popupRippleView;
        // The radius grows linearly and is truncated to int; for example, a max radius of 100 at
        // progress 0.255 gives 25.
        mRippleView.setRadius((int) (progress * mRippleView.getMaxRadius()));
    }
}
