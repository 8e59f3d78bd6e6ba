/*
 * Runnable bound to one hollow layout that calls its hideGuide when run, unless PatchProxy reports
 * the call as handled.
 */
package app.drarolio.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.imagepricelookup.widget.DraroLioHollowLayout;

public final class HollowLayoutHideTask implements Runnable {
    public final DraroLioHollowLayout f$0;

    public HollowLayoutHideTask(DraroLioHollowLayout draroLioHollowLayout) {
        this.f$0 = draroLioHollowLayout;
    }

    @Override
    public final void run() {
        DraroLioHollowLayout hollowLayout = this.f$0;
        ChangeQuickRedirect changeQuickRedirect = DraroLioHollowLayout.changeQuickRedirect;
        // When isSupported is true, the patched code has already run and hideGuide is skipped.
        if (PatchProxy.proxy(new Object[]{hollowLayout}, (Object) null, DraroLioHollowLayout.changeQuickRedirect, true, 49764, new Class[]{DraroLioHollowLayout.class}, Void.TYPE).isSupported) {
            return;
        }
        hollowLayout.hideGuide();
    }
}
