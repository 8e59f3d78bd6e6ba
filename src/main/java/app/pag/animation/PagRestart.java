/*
 * Restarts one PAGView's animation from a Runnable, skipping the work when the PatchProxy check
 * handles the call or when the view is no longer attached to a window.
 */
package app.pag.animation;

import androidx.core.view.ViewCompat;

import com.meituan.robust.PatchProxy;

import org.libpag.PAGView;

public final class PagRestart implements Runnable {
    public final PAGView view;

    public PagRestart(PAGView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        PAGView view = this.view;
        if (!PatchProxy.proxy(new Object[]{view}, null, AnimationEventPatchHolder.changeQuickRedirect, true, 70632, new Class[]{PAGView.class}, Void.TYPE).isSupported && ViewCompat.isAttachedToWindow(view)) {
            // Rewinding before play makes the animation start from its first frame even if it was
            // paused partway or had already finished.
            view.setProgress(0.0d);
            view.play();
        }
    }
}
