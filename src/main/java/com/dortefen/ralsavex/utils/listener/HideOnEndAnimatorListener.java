/*
 * Animator listener that, when built with hideOnEnd true, sets the view to GONE once the animation
 * ends, so it no longer takes layout space; with false it leaves visibility unchanged.
 */
package com.dortefen.ralsavex.utils.listener;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.dortefen.ralsavex.hackdex.Hack;

final class HideOnEndAnimatorListener extends AnimatorListenerAdapter{

    final boolean hideOnEnd;
    final View view;

    HideOnEndAnimatorListener(boolean hideOnEnd,View view){
        super();
        this.hideOnEnd = hideOnEnd;
        this.view = view;
        // reference to the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (hideOnEnd){
            view.setVisibility(View.GONE);
        }
    }
}
