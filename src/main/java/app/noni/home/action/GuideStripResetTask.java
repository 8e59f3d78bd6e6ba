/*
 * A Runnable that, unless a patch takes over, stops and resets a guide strip view and then takes
 * it out of the layout.
 */
package app.noni.home.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NativeGuideStripView;

public final class GuideStripResetTask implements Runnable {
    public final NativeGuideStripView view;

    public GuideStripResetTask(NativeGuideStripView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        NativeGuideStripView view = this.view;
        ChangeQuickRedirect changeQuickRedirect = NativeGuideStripView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view}, null, NativeGuideStripView.changeQuickRedirect, true, 44932,
                new Class[]{NativeGuideStripView.class}, void.class).isSupported) {
            // The reset runs before hiding, so the view is already stopped when it becomes GONE.
            // GONE, unlike INVISIBLE, also gives up its layout space.
            view.stopAndReset();
            view.setVisibility(android.view.View.GONE);
        }
    }
}
