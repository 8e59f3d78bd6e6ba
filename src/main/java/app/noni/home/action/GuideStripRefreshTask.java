/*
 * A Runnable that brings a guide strip view in line with its data when run: a view holding
 * guideData is shown, and one without it is hidden.
 */
package app.noni.home.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NativeGuideStripView;

public final class GuideStripRefreshTask implements Runnable {
    public final NativeGuideStripView view;

    public GuideStripRefreshTask(NativeGuideStripView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        NativeGuideStripView view = this.view;
        ChangeQuickRedirect changeQuickRedirect = NativeGuideStripView.changeQuickRedirect;
        // Skipped when a hotfix patch takes over this method.
        if (!PatchProxy.proxy(new Object[]{view}, null, NativeGuideStripView.changeQuickRedirect, true, 44933,
                new Class[]{NativeGuideStripView.class}, void.class).isSupported) {
            // Only the null test decides the branch, so any non-null guideData shows the strip. A
            // null view throws here, before either branch runs.
            if (view.guideData != null) {
                view.showGuide();
            } else {
                view.hideGuide();
            }
        }
    }
}
