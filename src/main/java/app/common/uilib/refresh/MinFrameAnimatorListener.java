package app.common.uilib.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plays a refresh animation whose first frames belong to the pull: the first run starts at frame
 * 0, and each repeat starts at minFrame, so only the loop part repeats. When the animation is
 * cancelled or ends, the whole range is restored and the listener removes itself.
 */
public class MinFrameAnimatorListener extends AnimatorListenerAdapter {

    private final LottieAnimationView lottieView;
    private final int minFrame;

    public MinFrameAnimatorListener(LottieAnimationView lottieView, int minFrame) {
        this.lottieView = lottieView;
        this.minFrame = minFrame;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        lottieView.setMinFrame(minFrame);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        finish();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        finish();
    }

    private void finish() {
        lottieView.removeAnimatorListener(this);
        lottieView.setMinFrame(0);
    }
}
