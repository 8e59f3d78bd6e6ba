/*
 * Handles the result of the image command-share dialog. Result code 1005 shares the image dialog's
 * content text through CommandShareController.shareToWeChat, with the UI type and share value
 * captured at construction. Any non-null result then closes the dialog through its controller. A
 * null result returns before both steps.
 */
package app.command.decode;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.modulebasepageapi.vo.CommandShareVo;
import com.ralsavex.uilib.dialog.container.IDialogController;
import com.ralsavex.zhuancommand.vo.CommandImgDialogVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 描述：统一Img类型对话框的回调
 */
public class ImageDialogCallback extends DialogCallback<DialogResult> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CommandShareController controller;
    public final CommandImgDialogVo imgDialog;
    public final String uiType;
    public final CommandShareVo shareVo;

    public ImageDialogCallback(CommandShareController controller, CommandImgDialogVo imgDialog, String uiType, CommandShareVo shareVo) {
        super();
        this.controller = controller;
        this.imgDialog = imgDialog;
        this.uiType = uiType;
        this.shareVo = shareVo;
    }

    @Override
    public void callback(DialogResult result, IDialogController dialogController) {
        if (PatchProxy.proxy(new Object[]{result, dialogController}, this, changeQuickRedirect, false, 94415, new Class[]{DialogResult.class, IDialogController.class}, Void.TYPE).isSupported) {
            return;
        }

        if (result == null) {
            return;
        }

        // Only code 1005 triggers sharing; other non-null codes just close the dialog.
        if (result.code == 1005) {
            // The image dialog's content text is what gets copied to the clipboard and cached on
            // the activity.
            CommandShareController.shareToWeChat(controller, imgDialog.getContent(), uiType, shareVo);
        }
        if (dialogController != null) { // 关闭对话框
            dialogController.close(null);
        }
    }
}
