package app.core.live.module.room.panel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Shows the greeting when the greet animator starts and hides it when it ends; added by ProfitableLiveFragment. */
public class GreetAnimatorListener extends AnimatorListenerAdapter {
    public final GreetViewController controller;

    public GreetAnimatorListener(GreetViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.bindGreet();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.hideGreet();
    }
}
