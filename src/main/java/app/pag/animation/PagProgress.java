/*
 * Captures a PAGView and a progress value in a Runnable for deferred use. When run, it applies the
 * progress only if the PatchProxy result does not report isSupported and the view is still
 * attached to a window; otherwise it does nothing.
 */
package app.pag.animation;

import androidx.core.view.ViewCompat;

import com.meituan.robust.PatchProxy;

import org.libpag.PAGView;

public final class PagProgress implements Runnable {
    public final PAGView view;
    public final double progress;

    public PagProgress(PAGView view, double progress) {
        this.view = view;
        this.progress = progress;
    }

    @Override
    public final void run() {
        PAGView view = this.view;
        double progress = this.progress;
        // The double is boxed into the argument array only for the proxy check; the value reaches
        // setProgress unchanged, with no clamping or validation in this class.
        if (!PatchProxy.proxy(new Object[]{view, new Double(progress)}, null, AnimationEventPatchHolder.changeQuickRedirect, true, 70635, new Class[]{PAGView.class, Double.TYPE}, Void.TYPE).isSupported && ViewCompat.isAttachedToWindow(view)) {
            view.setProgress(progress);
        }
    }
}
