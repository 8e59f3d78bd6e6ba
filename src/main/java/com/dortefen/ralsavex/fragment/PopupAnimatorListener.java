/*
 * Listener attached to the bouncing scan-tip animation of ReturnGoodsFragment; both overrides only
 * defer to AnimatorListenerAdapter, so ending or cancelling the animation triggers nothing here.
 */
package com.dortefen.ralsavex.fragment;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

class PopupAnimatorListener extends AnimatorListenerAdapter {

    final ReturnGoodsFragment fragment;

    PopupAnimatorListener(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }
}
