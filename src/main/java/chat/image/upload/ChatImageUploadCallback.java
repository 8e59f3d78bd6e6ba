/*
 * Routes a dialog's result to a ChatImageUploadUtil. Codes 1000 and 1001 post a message with what
 * 6 to the util's handler, code 1002 calls launchUploaders, and any other code does nothing.
 * Before each action, a Robust PatchProxy check may take over the call and skip the default body.
 */
package chat.image.upload;

import android.os.Message;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.common.utils.upload.ChatImageUploadUtil;

public class ChatImageUploadCallback extends DialogCallback {
    /**
     * Robust redirect hook that PatchProxy consults, and which may be null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatImageUploadUtil uploadUtil;

    public ChatImageUploadCallback(final ChatImageUploadUtil uploadUtil) {
        super();
        this.uploadUtil = uploadUtil;
    }

    @Override
    public void callback(final DialogResult result) {
        // When the proxy reports isSupported, redirected code has handled the result, so the
        // method returns without touching uploadUtil.
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect,
                false, 61135, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (result.code) {
            case 1000:
            case 1001:
                // The static redirect for the util's own method comes first, and a supported
                // result ends this case.
                if (PatchProxy.proxy(new Object[]{uploadUtil}, null, ChatImageUploadUtil.changeQuickRedirect,
                        true, 61133, new Class[]{ChatImageUploadUtil.class}, Void.TYPE).isSupported) {
                    break;
                }
                // If the proxy is supported or the util is already stopped, this case ends with
                // nothing sent.
                if (PatchProxy.proxy(new Object[0], uploadUtil, ChatImageUploadUtil.changeQuickRedirect,
                        false, 61132, new Class[0], Void.TYPE).isSupported || uploadUtil.stopped) {
                    break;
                }
                // Post message 6 to the upload util's handler unless it is already stopped
                Message message = new Message();
                message.what = 6;
                uploadUtil.handler.sendMessage(message);
                break;
            case 1002:
                // Unlike codes 1000 and 1001, this branch does not read stopped, so
                // launchUploaders runs whenever no redirect takes over.
                if (PatchProxy.proxy(new Object[]{uploadUtil}, null, ChatImageUploadUtil.changeQuickRedirect,
                        true, 61134, new Class[]{ChatImageUploadUtil.class}, Void.TYPE).isSupported) {
                    break;
                }
                uploadUtil.launchUploaders();
                break;
            default:
                break;
        }
    }
}
