/*
 * A Runnable that, unless a patch takes over, only checks that its captured guide strip view is
 * non-null. A null view makes the run throw a NullPointerException instead of doing nothing.
 */
package app.noni.home.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.view.NativeGuideStripView;

import java.util.Objects;

public final class GuideStripNullCheckTask implements Runnable {
    public final NativeGuideStripView view;

    public GuideStripNullCheckTask(NativeGuideStripView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        NativeGuideStripView view = this.view;
        ChangeQuickRedirect changeQuickRedirect = NativeGuideStripView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{view}, null, NativeGuideStripView.changeQuickRedirect, true, 44931,
                new Class[]{NativeGuideStripView.class}, void.class).isSupported) {
            // requireNonNull throws for null and discards its result otherwise, so a non-null view
            // is left unchanged.
            Objects.requireNonNull(view);
        }
    }
}
