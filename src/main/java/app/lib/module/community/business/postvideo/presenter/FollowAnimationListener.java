package app.lib.module.community.business.postvideo.presenter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;

/**
 * Hides the follow button once its "followed" animation stops, resets or repeats.
 */
public class FollowAnimationListener implements AnimationListener {

    public final CyPostVideoDetailPresenter presenter;
    public final SimpleDraweeView followView;

    public FollowAnimationListener(CyPostVideoDetailPresenter presenter, SimpleDraweeView followView) {
        this.presenter = presenter;
        this.followView = followView;
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 animatedDrawable) {
    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 animatedDrawable) {
        followView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationReset(AnimatedDrawable2 animatedDrawable) {
        followView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(AnimatedDrawable2 animatedDrawable) {
        followView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 animatedDrawable, int frameNumber) {
    }
}
