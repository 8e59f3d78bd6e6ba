/*
 * Once the owner is flagged, the view is handled one of three ways. A view not attached to a
 * window is left alone. An attached but not shown view is removed from the container at once. A
 * visible view is slid out with SlideAnimation and then removed after a delay. The owner flag is
 * set before these checks, so every unpatched run marks the popup dismissed even when nothing is
 * removed.
 */
package app.reach.task.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.rn.animation.SlideAnimation;

/**
 * Marks the popup as dismissed and slides its view out, removing it afterwards.
 */
public final class HideAnimationTask implements Runnable {
    public final ReachPopup owner;
    public final View view;
    public final FrameLayout container;

    public HideAnimationTask(ReachPopup owner, View view, FrameLayout container) {
        this.owner = owner;
        this.view = view;
        this.container = container;
    }

    @Override
    public final void run() {
        ReachPopup owner = this.owner;
        View view = this.view;
        FrameLayout container = this.container;
        if (PatchProxy.proxy(new Object[]{owner, view, container}, null, ReachPopup.changeQuickRedirect, true, 69300,
                new Class[]{ReachPopup.class, View.class, FrameLayout.class}, void.class).isSupported) {
            return;
        }

        owner.setDismissed(true);

        if (!view.isAttachedToWindow()) {
            return;
        } else if (!view.isShown()) {
            view.clearAnimation();
            container.removeView(view);
            return;
        }

        SlideAnimation anim = new SlideAnimation();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
        }
        // The slide starts from the view's top margin; for example, a topMargin of 48 gives an
        // offset of 48. Layout params without margins use 0.
        anim.setOffset(marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
        // A patched SlideAnimation configuration replaces anim wholesale. Otherwise the default
        // direction and an accelerating interpolator are applied. The edge is set afterwards in
        // both cases.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], anim, SlideAnimation.Companion.getChangeQuickRedirect(), false, 69397,
                new Class[0], SlideAnimation.class);
        if (proxyResult.isSupported) {
            anim = (SlideAnimation) proxyResult.result;
        } else {
            anim.setDirection(2);
            anim.setInterpolator(new AccelerateInterpolator());
        }
        anim.setEdge(1);
        view.startAnimation(anim);
        // remove the view once the slide-out has finished
        view.postDelayed(new RemoveViewAnimTask(view, container), anim.getDuration());
    }
}
