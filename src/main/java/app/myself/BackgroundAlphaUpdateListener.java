/*
 * Drives a view's background opacity from a ValueAnimator: on each animation frame, the animator's
 * current Integer value becomes the alpha of the view's background drawable.
 */
package app.myself;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.myself.MoreUtilsFragment;

public final class BackgroundAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View backgroundView;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // If a hot patch handles this static call on MoreUtilsFragment's redirect, the alpha is
        // left alone. A view with no background is skipped. The animator must produce Integer
        // values, or the cast below fails.
        if (!PatchProxy.proxy(new Object[]{backgroundView, animator}, null, MoreUtilsFragment.changeQuickRedirect, true, 19888,
                new Class[]{View.class, ValueAnimator.class}, Void.TYPE).isSupported) {
            Drawable background = backgroundView.getBackground();
            if (background != null) {
                background.setAlpha((Integer) animator.getAnimatedValue());
            }
        }
    }

    public BackgroundAlphaUpdateListener(View backgroundView) {
        this.backgroundView = backgroundView;
    }
}
