package app.core.live.module.room.panel.widget;

import android.animation.ValueAnimator;

/** Moves the greeting bar with the greet animator's value; added by ProfitableLiveFragment. */
public class GreetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GreetViewController controller;

    public GreetAnimatorUpdateListener(GreetViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            controller.applyProgress((Float) value);
        }
    }
}
