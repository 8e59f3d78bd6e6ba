/*
 * Callback for the second-kill red dialog. It keeps no state and defers to the base
 * DialogCallback, unless a patch on changeQuickRedirect takes over the call, in which case the
 * base callback does not run.
 */
package app.eagle.bottom;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class SecondKillRedDialogCallback extends DialogCallback<DialogResult> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public SecondKillRedDialogCallback(EagleInfoDetailBottomBarView barView) {
    }

    @Override
    public void callback(DialogResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18725, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        super.callback(event);
    }
}
