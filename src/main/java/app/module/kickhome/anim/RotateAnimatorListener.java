package app.module.kickhome.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralsavex.kickhome.view.KickHomeRotateCardView;

/**
 * When one tile has turned, moves the card on to the next tile and queues the next turn while
 * the card is still attached.
 */
public class RotateAnimatorListener extends AnimatorListenerAdapter {

    /** Pause between two turns. */
    public static final long ROTATE_INTERVAL_MS = 2000L;

    public final KickHomeRotateCardView cardView;

    public RotateAnimatorListener(KickHomeRotateCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        cardView.firstViewRotatePosition++;
        if (cardView.attached) {
            cardView.handler.removeCallbacks(cardView.rotateRunnable);
            cardView.handler.postDelayed(cardView.rotateRunnable, ROTATE_INTERVAL_MS);
        }
    }
}
