/*
 * Animator update listener that drives a view's height from a ValueAnimator, writing each animated
 * value into the given layout params and then asking the view to lay out again.
 */
package com.dortefen.ralsavex.utils.listener;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.hackdex.Hack;

final class HeightAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener{

    final ViewGroup.LayoutParams layoutParams;
    final View view;

    HeightAnimatorUpdater(ViewGroup.LayoutParams layoutParams,View view){
        this.layoutParams = layoutParams;
        this.view = view;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs the animator to produce Integer values, as one built with ofInt does; any
        // other value type throws ClassCastException here.
        layoutParams.height = (Integer) valueAnimator.getAnimatedValue();
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }
}
