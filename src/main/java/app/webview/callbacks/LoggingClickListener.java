/*
 * Shared dialog button listener whose only action is to report the dialog and the button index to
 * the auto-tracking SDK.
 */
package app.webview.callbacks;

import android.content.DialogInterface;

import com.meituan.robust.PatchProxy;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

public final class LoggingClickListener implements DialogInterface.OnClickListener {
    /**
     * This class holds no state, so one instance serves every dialog that uses it.
     */
    public static final LoggingClickListener instance = new LoggingClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (PatchProxy.proxy(new Object[]{dialogInterface, which}, (Object)null, CrashDialogHelper.changeQuickRedirect, true, 74809, new Class[]{DialogInterface.class, int.class}, Void.TYPE).isSupported) {
            return;
        } else {
        AutoTrackClick.INSTANCE.autoTrackDialogOnClick(dialogInterface,which);
        }
    }
}
