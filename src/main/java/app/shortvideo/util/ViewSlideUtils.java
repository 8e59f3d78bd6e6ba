/*
 * Reveals a view by sliding it up from one full height below its place over 350 ms, slowing as it
 * arrives. The view is made visible first. When the slide ends, the listener detaches the
 * animation so that a later call can run again.
 */
package app.shortvideo.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewSlideUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ViewSlideUtils() {
    }

    /**
     * 从底部滑进显示
     *
     * @param view
     */
    public static void slideIn(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 89244, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }

        // A visible view that still has an animation attached has a slide in progress, because the
        // listener below clears the animation only on end; returning here keeps a second call from
        // restarting it.
        if (view.getVisibility() == View.VISIBLE && view.getAnimation() != null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
        // Y runs from 1 to 0 in units of the view's own height, so a 200 px view starts 200 px
        // lower and ends in place; X does not move.
        Animation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(350);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        view.setAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 89245, new Class[]{Animation.class}, Void.TYPE).isSupported) {
                    return;
                }
                view.setAnimation(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(translateAnimation);
    }
}
