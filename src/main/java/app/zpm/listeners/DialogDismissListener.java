/*
 * A single shared, stateless dialog click listener. Unless PatchProxy reports the call as
 * supported and returns early, it reports the click to tracking and then dismisses the dialog.
 */
package app.zpm.listeners;

import android.content.DialogInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final static DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChangeQuickRedirect changeQuickRedirect = ZpmDialogHelper.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, null, ZpmDialogHelper.changeQuickRedirect, true, 94971, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialog,which);
        // The button index only feeds tracking, so every button, whatever its which value, closes
        // the dialog.
        dialog.dismiss();
    }
}
