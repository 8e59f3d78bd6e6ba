/*
 * Updates the fragment's progress view on each frame of a countdown animation whose animated
 * values are Integer milliseconds elapsed.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import com.nineoldandroids.animation.ValueAnimator;
import com.dortefen.ralsavex.hackdex.Hack;

class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final LaunchFragment view;

    CountdownUpdateListener(LaunchFragment fragment){
        Class<Hack> hackClass = Hack.class;
        view = fragment;
    }

    // Shows the remaining whole seconds (rounded up) and the elapsed progress
    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        Integer elapsed = (Integer) animator.getAnimatedValue();
        // Adding 999 before the integer division rounds up: with adDuration 5000 and elapsed 1200,
        // (5000+999-1200)/1000 = 4, giving "4S"; at elapsed 5000 it shows "0S".
        view.progressView.setText((view.adDuration + 999 - elapsed.intValue()) / 1000 + "S", false);
        view.progressView.setProgress(elapsed);
    }
}
