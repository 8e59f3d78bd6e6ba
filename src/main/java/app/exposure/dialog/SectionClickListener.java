/*
 * Click handler for a section block. It shows a "Section Click" alert whose text BlockFinder
 * builds from the block's page, section, sort and click-parameter fields. The negative button goes
 * to DialogCloseListener.
 */
package app.exposure.dialog;

import android.app.AlertDialog;
import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class SectionClickListener implements View.OnClickListener {
    public final BlockFinder owner;
    public final VisibleBlock section;

    @Override
    public final void onClick(final View view) {
        final BlockFinder owner = this.owner;
        final VisibleBlock section = this.section;
        if (!PatchProxy.proxy(new Object[] {owner, section, view}, (Object)null, BlockFinder.changeQuickRedirect, true, 94940, new Class[] {BlockFinder.class, VisibleBlock.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
        	AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Each VisibleBlock field is passed as it is. The OK button has no listener and only
            // dismisses the dialog; only the negative button closes visualization.
            new AlertDialog.Builder(owner.activity).setTitle("Section Click").setMessage(owner.buildDebugInfo(owner.activity, section.page, section.section, section.sort, section.clickParams)).setPositiveButton("OK", null).setNegativeButton("关闭可视化", new DialogCloseListener(owner)).create().show();
        	NBSActionInstrumentation.onClickEventExit();
        }
    }

    public SectionClickListener(final BlockFinder owner, final VisibleBlock section) {
        this.owner = owner;
        this.section = section;
    }
}
