/*
 * Runnable posted by DialogShowerImpl.addDialog to close one dialog once its display time runs
 * out. The shower is kept only as the target for patch dispatch; the work itself is closing the
 * dialog.
 */
package app.dialog.show;

import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.dialog.framework.ICommonDialog;

import java.util.Objects;

public final class CloseDialogTask implements Runnable {

    public final DialogShowerImpl shower;
    public final ICommonDialog commonDialog;

    @Override
    public final void run() {
        DialogShowerImpl object = this.shower;
        ICommonDialog iCommonDialog = this.commonDialog;

        Objects.requireNonNull(object);
        if (PatchProxy.proxy(new Object[]{iCommonDialog}, object, DialogShowerImpl.changeQuickRedirect, false, 91152, new Class[]{ICommonDialog.class}, Void.TYPE).isSupported) {
            return;
        }
        // Either patch check can take over the call, and a null dialog is skipped quietly.
        if (PatchProxy.proxy(new Object[]{iCommonDialog}, object, DialogShowerImpl.changeQuickRedirect, false, 91149, new Class[]{ICommonDialog.class}, Void.TYPE).isSupported || iCommonDialog == null) {
            return;
        }
        iCommonDialog.closeDialog();
    }

    public CloseDialogTask(DialogShowerImpl dialogShowerImpl, ICommonDialog iCommonDialog) {
        this.shower = dialogShowerImpl;
        this.commonDialog = iCommonDialog;
    }
}
