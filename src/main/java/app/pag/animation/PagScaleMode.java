/*
 * Captures a PAGView and a scale mode in a Runnable so the mode can be applied later. When run,
 * the mode is applied only if the PatchProxy result does not report isSupported and the view is
 * still attached to a window.
 */
package app.pag.animation;

import androidx.core.view.ViewCompat;

import com.meituan.robust.PatchProxy;

import org.libpag.PAGView;

public final class PagScaleMode implements Runnable {
    public final PAGView view;
    public final int scaleMode;

    public PagScaleMode(PAGView view, int scaleMode) {
        this.view = view;
        this.scaleMode = scaleMode;
    }

    @Override
    public final void run() {
        PAGView view = this.view;
        int scaleMode = this.scaleMode;
        // The int mode is boxed for the proxy argument array and is then handed to setScaleMode
        // unchanged, with no check that it is a valid mode.
        if (!PatchProxy.proxy(new Object[]{view, new Integer(scaleMode)}, null, AnimationEventPatchHolder.changeQuickRedirect, true, 70636, new Class[]{PAGView.class, Integer.TYPE}, Void.TYPE).isSupported && ViewCompat.isAttachedToWindow(view)) {
            view.setScaleMode(scaleMode);
        }
    }
}
