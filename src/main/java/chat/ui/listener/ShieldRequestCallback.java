/*
 * Handles the shield confirmation dialog's result: only result code 1002 sends a BlockUserRequest
 * for the controller's beReportedUid, with the response going to BlockUserCaller; any other code
 * sends nothing.
 */
package chat.ui.listener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import im.chat.request.BlockUserRequest;

/**
 * 具体屏蔽逻辑回调
 */
public class ShieldRequestCallback extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;


    public ShieldRequestCallback(ChatMoreMenu controller) {
        this.controller = controller;
    }

    public final ChatMoreMenu controller;

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58947, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result.code == 1002) {//确定屏蔽
            ChatMoreMenu menu = controller;
            // Two patch checks guard the send, first the static ChatMoreMenu redirect taking the
            // menu, then the menu's own; either one reporting supported skips the request.
            if (!PatchProxy.proxy(new Object[]{menu}, null, ChatMoreMenu.changeQuickRedirect, true, 58937, new Class[]{ChatMoreMenu.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[0], menu, ChatMoreMenu.changeQuickRedirect, false, 58931, new Class[0], Void.TYPE).isSupported) {
                    HttpRequestBuilder.getInstance()
                            .create(BlockUserRequest.class)
                            .setBlockUid(String.valueOf(menu.beReportedUid))
                            .send(menu.messageSender, new BlockUserCaller(menu));
                }
            }
        }

    }
}
