package common.support.live.room.page.anim;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Listener of a fade: gets each animated alpha value (onAnimationUpdate) and the end of the fade
 * (onAnimationEnd), with the other animator callbacks left empty.
 */
public abstract class FadeAnimationListener extends AnimatorListenerAdapter
        implements ValueAnimator.AnimatorUpdateListener {
}
