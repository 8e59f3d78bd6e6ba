/*
 * Clears the home fragment's translationAnimator field once an animation reports its end, so the
 * fragment no longer holds the finished animator; start, cancel and repeat callbacks take no
 * action.
 */
package com.dortefen.ralsavex.fragment;

import com.nineoldandroids.animation.Animator;
import com.dortefen.ralsavex.hackdex.Hack;

class AnimatorEndClearListener implements Animator.AnimatorListener {
    final HomeFragment fragment;

    AnimatorEndClearListener(HomeFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Only the end callback resets the field, so a started animation keeps its reference until
        // it ends.
        fragment.translationAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
