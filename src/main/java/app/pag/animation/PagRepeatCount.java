/*
 * Captures a PAGView and a repeat count in a Runnable so the setting can be applied later. When
 * run, the count is set only if the PatchProxy check did not handle the call and the view is still
 * attached to a window.
 */
package app.pag.animation;

import androidx.core.view.ViewCompat;

import com.meituan.robust.PatchProxy;

import org.libpag.PAGView;

public final class PagRepeatCount implements Runnable {
    public final PAGView view;
    public final int repeatCount;


    public PagRepeatCount(PAGView view, int repeatCount) {
        this.view = view;
        this.repeatCount = repeatCount;
    }

    @Override
    public final void run() {
        PAGView view = this.view;
        int repeatCount = this.repeatCount;
        // The count is boxed for the proxy argument array and is then passed to setRepeatCount as
        // given, with no range check here.
        if (!PatchProxy.proxy(new Object[]{view, new Integer(repeatCount)}, null, AnimationEventPatchHolder.changeQuickRedirect, true, 70634, new Class[]{PAGView.class, Integer.TYPE}, Void.TYPE).isSupported && ViewCompat.isAttachedToWindow(view)) {
            view.setRepeatCount(repeatCount);
        }
    }
}
