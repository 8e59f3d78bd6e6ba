/*
 * Animator listener that makes the top pop layout visible as soon as its show animation starts, so
 * the slide-in is seen from the first frame. SlideInRunnable attaches it, and
 * HidePopAnimatorListener does the reverse when a hide animation ends.
 */
package app.home.popup2;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;

public class ShowPopAnimatorListener implements Animator.AnimatorListener {

    public final HomeTopPopLayout layout;

    public ShowPopAnimatorListener(HomeTopPopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 22556, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
