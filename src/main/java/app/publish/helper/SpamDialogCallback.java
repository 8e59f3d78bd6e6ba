/*
 * Dialog callback that, when the dialog reports result code 1, calls publish on the helper's
 * OnPublishFailDialogCallBack. Other codes, or a helper whose callBack is null, do nothing.
 */
package app.publish.helper;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.utils.PublishSpamDialogHelper;

public class SpamDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final PublishSpamDialogHelper dialogHelper;

    public SpamDialogCallback(PublishSpamDialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 83340, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // callBack is read from the helper when the dialog answers, not at construction, so a
        // callback set later is still used.
        if (result.code == 1) {
            PublishSpamDialogHelper publishSpamDialogHelper = dialogHelper;
            PublishSpamDialogHelper.OnPublishFailDialogCallBack onPublishFailDialogCallBack = publishSpamDialogHelper.callBack;
            if (onPublishFailDialogCallBack != null) {
                onPublishFailDialogCallBack.publish();
            }
        }
    }
}
