/*
 * Moves the contact-card flow on: a confirming dialog result opens the contact card dialog for the
 * holder's type, carrying the same response forward.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;

/**
 * 联系方式弹窗确认回调
 */
public class SendWxcardCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the presenter and the contact type that the next dialog opens with.
     */
    public final ChatPresenter.HasNameDialogHolder holder;
    public final GetUserWechatResponse response;
    public SendWxcardCallback(ChatPresenter.HasNameDialogHolder holder, GetUserWechatResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void callback(DialogResult result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57842, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result or any code other than 1002 stops here, and no dialog opens.
        if (result == null || result.code != 1002) {
            return;
        }
        ChatPresenter.showContactCardDialog(holder.presenter, holder.type, response);
    }
}
