/*
 * Handles confirmation when the chosen contact kind has no value. On a confirming result it logs
 * the click and adds a card-exchange hint message, built on the conversation's newest message, to
 * the presenter's list. The steps match the empty branch of ContactCardSendCallback. Here the kind
 * comes from the constructor, and the presenter and isActive state come from the holder.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.activity.tracker.NetworkLogUtil;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.QuickHintMsg;
import app.util.impl.UtilRegistry;

/**
 * 未填写联系方式时的弹窗回调：确认后插入交换名片提示消息
 */
public class NoNameWxcardCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter.NoNameDialogHolder holder;
    public final String type;
    public final GetUserWechatResponse response;

    public NoNameWxcardCallback(ChatPresenter.NoNameDialogHolder holder, String type, GetUserWechatResponse response) {
        this.holder = holder;
        this.type = type;
        this.response = response;
    }

    @Override
    public void callback(DialogResult result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57836, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result or any code other than 1002 ends the callback before anything is logged.
        if (result == null || result.code != 1002) {
            return;
        }
        NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardNoNameDialogConfirmClick", "type", ChatSpamWxcardHelper.normalizeAccountType(type), "isActive", holder.isActive);
        // If there is no newest message (a null list or nothing returned), a new outgoing text
        // becomes the base for the hint, addressed to the other user and stamped with the current
        // time.
        ChatMsgBase last = null;
        if (holder.presenter.messages != null) {
            last = UtilRegistry.getCollectionUtil().getLast(holder.presenter.messages);
        }
        if (last == null) {
            last = new ChatMsgText(null);
            last.setTargetUid(holder.presenter.otherUser.getUserId());
            last.setReceived(false);
            last.setTime(System.currentTimeMillis());
        }
        // All three names are empty to match the no-value case; the guide URL and tips are copied
        // from the response.
        ChatSpamWxcardVo vo = new ChatSpamWxcardVo();
        vo.setWxName("");
        vo.setQqName("");
        vo.setMobileName("");
        vo.setGuideUrl(response.getGuideUrl());
        vo.setEditWxcardTip(response.getEditWxcardTip());
        vo.setSendWxcardTip(response.getSendWxcardTip());
        QuickHintMsg quickHintMsg = ChatSpamWxcardHelper.buildSpamWxcardMessage(last, vo, type, holder.isActive);
        holder.presenter.addMessage(quickHintMsg);
    }
}
