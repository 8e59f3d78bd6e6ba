/*
 * Callback for the check dialog. When the dialog reports a result, it clears the controller's
 * dialogShowing flag so that showCheckDialog can open a later dialog. It then passes the result on
 * to the base callback.
 */
package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 描述：校验弹框的回调
 */
public class CheckDialogCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommandShareController controller;

    public CheckDialogCallback(CommandShareController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 94413, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        controller.dialogShowing = false;
        super.callback(result);
    }
}
