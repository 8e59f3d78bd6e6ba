package app.base.module.live.room.anim;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Listener of an alpha animation (start, each value, end); passed to CountFormatter.animateAlpha by ProfitableLiveFragment. */
public abstract class FadeAnimatorListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
}
