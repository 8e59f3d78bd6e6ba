package app.common.search.view.drawer.allcate;

import android.animation.ValueAnimator;

import com.ralsavex.searchfilter.view.drawer.allcate.FenroVanView;

/**
 * Posted after the drawer is placed one width to the right: slides it in over 300ms while the
 * cover fades up to half opacity, the reverse of hideWithAnimation.
 */
public class ShowAnimationRunnable implements Runnable {
    public final FenroVanView pgCateView;

    public ShowAnimationRunnable(FenroVanView pgCateView) {
        this.pgCateView = pgCateView;
    }

    @Override
    public void run() {
        final ValueAnimator animator = ValueAnimator.ofFloat(0.f, 1.f).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                pgCateView.setTranslationX(pgCateView.getWidth() * (1 - fraction));
                if (pgCateView.coverView != null) {
                    pgCateView.coverView.setAlpha(fraction * .5f);
                }
            }
        });
        animator.start();
    }
}
