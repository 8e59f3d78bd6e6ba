/*
 * Negative-button handler for the page dialog that PageClickListener shows; it logs the dialog
 * click and closes visualization for the owner's activity.
 */
package app.exposure.dialog;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class PageDialogConfirmListener implements DialogInterface.OnClickListener {
    public final BlockFinder owner;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final BlockFinder owner = this.owner;
        // The click is tracked before closeVisualization runs; if PatchProxy reports the call as
        // supported, both steps are skipped.
        if (!PatchProxy.proxy(new Object[] {owner, dialogInterface, which}, (Object)null, BlockFinder.changeQuickRedirect, true, 94937, new Class[] {BlockFinder.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialogInterface, which);
            ActionDialog.Companion.closeVisualization(owner.activity);
        }
    }

    public PageDialogConfirmListener(final BlockFinder owner) {
        this.owner = owner;
    }
}
