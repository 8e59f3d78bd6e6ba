package app.platform.module.live.room.anim;

import android.view.View;
import android.view.animation.Animation;

/** Clears a view's slide-in animation once it ends, so the next slide can start; set by ProfitableLiveFragment. */
public class SlideInAnimationListener implements Animation.AnimationListener {
    public final View view;

    public SlideInAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
