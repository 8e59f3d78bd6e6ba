package app.common.myself.delegate;

import android.animation.ValueAnimator;

import com.ralsavex.myself.delegate.MyselfCommonGoodsDelegate;

/**
 * Drives the long-press popup's ripple: as the animation runs from 0 to 1 the ripple radius grows
 * from nothing to the view's half diagonal, so the popup is revealed from the centre out.
 */
public class PopupAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final MyselfCommonGoodsDelegate delegate;
    private final MyselfCommonGoodsDelegate.GoodsViewHolder viewHolder;

    public PopupAnimatorListener(MyselfCommonGoodsDelegate delegate, MyselfCommonGoodsDelegate.GoodsViewHolder viewHolder) {
        this.delegate = delegate;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (viewHolder.popupRippleView == null) {
            return;
        }
        float fraction = (Float) animation.getAnimatedValue();
        viewHolder.popupRippleView.setRadius((int) (fraction * viewHolder.popupRippleView.getMaxRadius()));
    }
}
