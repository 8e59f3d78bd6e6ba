/*
 * Wraps a pause of one PAGView in a Runnable so it can run later. When run, it pauses the view
 * only if the PatchProxy check did not take over the call and the view is still attached to a
 * window.
 */
package app.pag.animation;

import androidx.core.view.ViewCompat;

import com.meituan.robust.PatchProxy;

import org.libpag.PAGView;

public final class PagPause implements Runnable {
    public final PAGView view;

    public PagPause(PAGView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        PAGView view = this.view;
        if (!PatchProxy.proxy(new Object[]{view}, null, AnimationEventPatchHolder.changeQuickRedirect, true, 70633, new Class[]{PAGView.class}, Void.TYPE).isSupported && ViewCompat.isAttachedToWindow(view)) {
            view.pause();
        }
    }
}
