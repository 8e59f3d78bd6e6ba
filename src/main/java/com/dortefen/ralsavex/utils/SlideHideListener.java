package com.dortefen.ralsavex.utils;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.dortefen.ralsavex.hackdex.Hack;

/**
 * Sets the view GONE when the slide ends, so the view stops taking layout space. onAnimationEnd
 * also fires after a cancel.
 */
final class SlideHideListener extends AnimatorListenerAdapter {
    final View view;

    SlideHideListener(View v) {
        view = v;
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Sent when an animation ends.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
