/*
 * Handles the result of a dialog for the chat: result code 1002 sends a block request for the
 * chat's target user, and any other code is ignored. The request carries the controller's
 * requestTag, and a new BlockUserCaller receives its outcome.
 */
package chat.goodsinfo.ui;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import im.chat.request.BlockUserRequest;
import app.http.HttpRequestBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

public class ChatStateCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatNavigationRight controller;

    public ChatStateCallback(final ChatNavigationRight controller) {
        this.controller = controller;
    }

    @Override
    public void callback(final DialogResult r) {
        if (PatchProxy.proxy(new Object[]{r}, this, changeQuickRedirect, false, 58229, new Class[]{DialogResult.class}, void.class).isSupported) {
            return;
        }
        if (r.code == 1002) {//拉黑
            final ChatNavigationRight controller = this.controller;
            // Two patch checks guard the send, first the controller's static entry point and then
            // its instance method. A patch at either level skips the request here.
            if (!PatchProxy.proxy(new Object[]{controller}, null, ChatNavigationRight.changeQuickRedirect, true, 58219, new Class[]{ChatNavigationRight.class}, void.class).isSupported) {
                if (!PatchProxy.proxy(new Object[0], controller, ChatNavigationRight.changeQuickRedirect, false, 58214, new Class[0], void.class).isSupported) {
                    HttpRequestBuilder.getInstance().create(BlockUserRequest.class).setTargetUid(String.valueOf(controller.targetUid))
                            .send(controller.requestTag, new BlockUserCaller(controller));
                }
            }
        }
    }

}
