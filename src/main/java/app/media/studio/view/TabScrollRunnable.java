/*
 * A Runnable that moves a tab view's tab strip horizontally by the offset that computeTabOffset
 * returns for the view's current selectType.
 */
package app.media.studio.view;

import android.widget.LinearLayout;

import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.media.studiov3.view.XxMultiMediaTabView;

public final class TabScrollRunnable implements Runnable {
    public final XxMultiMediaTabView tabView;

    @Override
    public final void run() {
        // The proxy check uses the tab view as its target and that view's static
        // changeQuickRedirect; a supported result skips the shift.
        if (!PatchProxy.proxy(new Object[0], tabView, XxMultiMediaTabView.changeQuickRedirect, false, 24432, new Class[0], Void.TYPE).isSupported) {
            // shift the tab strip by the offset of the selected tab
            LinearLayout tabContainer = tabView.tabContainer;
            // The offset is added to the current X, so the move is relative and two runs shift
            // twice; for example X -40 with offset 25 becomes -15.
            tabContainer.setX(tabContainer.getX() + tabView.computeTabOffset(tabView.selectType));
        }
    }

    public TabScrollRunnable(XxMultiMediaTabView xxMultiMediaTabView) {
        this.tabView = xxMultiMediaTabView;
    }
}
