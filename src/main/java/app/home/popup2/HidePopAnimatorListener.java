/*
 * Animator listener that hides the top pop layout once its animation finishes. It uses INVISIBLE
 * rather than GONE, so the layout keeps its place.
 */
package app.home.popup2;

import android.animation.Animator;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout;

public class HidePopAnimatorListener implements Animator.AnimatorListener{

    public final HomeTopPopLayout layout;

    public HidePopAnimatorListener(HomeTopPopLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // When the Robust redirect reports isSupported, the replacement has already run and the
        // original body is skipped. The same guard recurs throughout these files.
        if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 22555, new Class[]{Animator.class}, Void.TYPE).isSupported) {
            return;
        }
        layout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
