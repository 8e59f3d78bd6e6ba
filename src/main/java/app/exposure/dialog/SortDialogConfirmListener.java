/*
 * Negative-button handler for the sort dialog shown by SortClickListener; it tracks the dialog
 * click and then closes visualization for the owner's activity.
 */
package app.exposure.dialog;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

  /**
   * Function: 点击响应
   */
  public final class SortDialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Because this holds the BlockFinder and not its activity, the activity field is read when the
     * button is pressed.
     */
    public final BlockFinder owner;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
      final BlockFinder owner = this.owner;
      if (!PatchProxy.proxy(new Object[] {owner, dialogInterface, which}, (Object)null, BlockFinder.changeQuickRedirect, true, 94941, new Class[] {BlockFinder.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialogInterface, which);
        ActionDialog.Companion.closeVisualization(owner.activity);
      }
    }

    public SortDialogConfirmListener(final BlockFinder owner) {
      this.owner = owner;
    }
  }
