/*
 * Handles the result of the common command-share dialog. Result code 1002 shares the dialog's
 * content text through CommandShareController.shareToWeChat, with the UI type and share value
 * captured at construction. Any non-null result then closes the dialog through its controller. A
 * null result returns before both steps, so the dialog stays open.
 */
package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.zhuancommand.vo.CommandCommonDialogVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 描述：统一Box类型对话框的回调
 */
public class CommonDialogCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommandShareController controller;
    public final CommandCommonDialogVo commonDialog;
    public final CommandShareVo shareVo;
    public final String uiType;

    public CommonDialogCallback(CommandShareController controller, CommandCommonDialogVo commonDialog, String uiType, CommandShareVo shareVo) {
        super();
        this.controller = controller;
        this.commonDialog = commonDialog;
        this.uiType = uiType;
        this.shareVo = shareVo;
    }

    @Override
    public void callback(DialogResult result, IDialogController dialogController) {
        if (PatchProxy.proxy(new Object[]{result, dialogController}, this, changeQuickRedirect, false, 94414, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
            return;
        }

        if (result == null) {
            return;
        }

        // Only code 1002 triggers sharing; any other non-null code just closes the dialog.
        if (result.code == 1002) {
            // This content text is what gets copied to the clipboard and cached on the activity.
            CommandShareController.shareToWeChat(controller, commonDialog.getContent(), uiType, shareVo);
        }
        if (dialogController != null) { // 关闭对话框
            dialogController.close(null);
        }
    }
}
