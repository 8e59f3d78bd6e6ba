/*
 * Confirms sending a contact value that is already filled in. On a confirming dialog result it
 * logs the click, then has the holder's presenter send the value as text with the response's send
 * tip. The holder supplies both the presenter and the isActive state.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.activity.tracker.NetworkLogUtil;
import app.chat.config.ChatSpamWxcardHelper;

/**
 * 已填写联系方式时的弹窗回调：确认后发送联系方式
 */
public class HasNameWxcardCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter.NoNameDialogHolder holder;
    public final GetUserWechatResponse response;
    public final String type;
    /**
     * The filled-in contact value, logged as the name and passed on to sendText.
     */
    public final String value;

    public HasNameWxcardCallback(ChatPresenter.NoNameDialogHolder holder, GetUserWechatResponse response, String type, String value) {
        this.holder = holder;
        this.response = response;
        this.type = type;
        this.value = value;
    }

    @Override
    public void callback(DialogResult result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57837, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a result with code 1002 goes on; a null result or any other code does nothing.
        if (result == null || result.code != 1002) {
            return;
        }
        // The logged name is the value of the chosen account kind.
        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardHasNameDialogConfirmClick", "name", value, "type", ChatSpamWxcardHelper.normalizeAccountType(type), "isActive", holder.isActive);
        holder.presenter.sendText(0L, type, value, response.getSendWxcardTip());
    }
}
