/*
 * Click handler for a view tied to a PageTrack. It shows an alert with the page's tracking text.
 * The OK button only dismisses the alert, and the negative button is wired to
 * PageDialogConfirmListener, which closes visualization.
 */
package app.exposure.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import app.track2.PageTrack;

public final class PageClickListener implements View.OnClickListener {
    public final BlockFinder owner;
    public final PageTrack page;

    @Override
    public final void onClick(final View view) {
        final BlockFinder owner = this.owner;
        final PageTrack page = this.page;
        if (!PatchProxy.proxy(new Object[] {owner, page, view}, (Object)null, BlockFinder.changeQuickRedirect, true, 94938, new Class[] {BlockFinder.class, PageTrack.class, View.class}, Void.TYPE).isSupported) {
        	NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Null is passed for the section, sort and click parameters because this listener
            // holds only the PageTrack; the message text comes from owner.buildDebugInfo.
            new AlertDialog.Builder(owner.activity).setTitle("Page Click").setMessage(owner.buildDebugInfo(owner.activity, page, null, null, null)).setPositiveButton("OK", null).setNegativeButton("关闭可视化", new PageDialogConfirmListener(owner)).create().show();
        	NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PageClickListener(final BlockFinder owner, final PageTrack page) {
        this.owner = owner;
        this.page = page;
    }
}
