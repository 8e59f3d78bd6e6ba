/*
 * Click handler for a sort block, built like SectionClickListener but titled "Sort Click" and
 * wired to SortDialogConfirmListener. Both pass the same four VisibleBlock fields to
 * buildDebugInfo, so the text shown depends only on which block was clicked.
 */
package app.exposure.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class SortClickListener implements View.OnClickListener {
    public final BlockFinder owner;
    public final VisibleBlock sort;

    @Override
    public final void onClick(final View view) {
        final BlockFinder owner = this.owner;
        final VisibleBlock sort = this.sort;
        // The click is reported to the NBS and AutoTrack instrumentation before the dialog is
        // built. onClickEventExit is reached only when PatchProxy does not report the call as
        // supported.
        if (!PatchProxy.proxy(new Object[] {owner, sort, view}, (Object)null, BlockFinder.changeQuickRedirect, true, 94942, new Class[] {BlockFinder.class, VisibleBlock.class, View.class}, Void.TYPE).isSupported) {
        	NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            new AlertDialog.Builder(owner.activity).setTitle("Sort Click").setMessage(owner.buildDebugInfo(owner.activity, sort.page, sort.section, sort.sort, sort.clickParams)).setPositiveButton("OK", null).setNegativeButton("关闭可视化", new SortDialogConfirmListener(owner)).create().show();
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public SortClickListener(final BlockFinder owner, final VisibleBlock sort) {
        this.owner = owner;
        this.sort = sort;
    }
}
