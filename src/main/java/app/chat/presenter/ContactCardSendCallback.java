/*
 * Handles the choice made in the contact-type dialog. The result code picks WeChat, mobile or QQ,
 * and the matching value from the user's contact response. If that value is filled in, the click
 * is logged and the value is sent through the presenter as text. If it is empty, the click is
 * logged and a hint message built on the newest chat message is added instead. The isActive flag
 * given at construction goes into both the log and the hint.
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
 * 选择联系方式类型后的弹窗回调：已填写则直接发送，未填写则插入提示消息
 */
public class ContactCardSendCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final ChatPresenter presenter;
    /**
     * Supplies the contact values, plus the guide URL and tip texts, used by both branches.
     */
    public final GetUserWechatResponse response;
    /**
     * Logged as the isActive state and passed to the hint builder.
     */
    public final String type;
    public ContactCardSendCallback(ChatPresenter presenter, GetUserWechatResponse response, String type) {
        this.presenter = presenter;
        this.response = response;
        this.type = type;
    }

    @Override
    public void callback(DialogResult result) {

        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57843, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (result == null) {
            return;
        }
        String accountType = null;
        String accountVal = null;
        // Any other code leaves both values null. The empty branch is then entered, but its code
        // check stops it, so nothing is logged, added or sent.
        switch (result.code) {
            case 1:
                accountType = "wechat";
                accountVal = response.getWechat();
                break;
            case 2:
                accountType = "mobile";
                accountVal = response.getMobile();
                break;
            case 3:
                accountType = "qq";
                accountVal = response.getQQ();
                break;
            default:
                break;
        }
        if (UtilRegistry.getStringUtil().isEmpty(accountVal, false)) {
            if (result.code == 1 || result.code == 2 || result.code == 3) {
                NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardNoNameDialogConfirmClick", "type", ChatSpamWxcardHelper.normalizeAccountType(accountType), "isActive", type);
                // The hint is based on the newest message. When the list is null or getLast yields
                // null, a new outgoing text is used as the base instead, addressed to the other
                // user and stamped with the current time.
                ChatMsgBase last = null;
                if (presenter.messages != null) {
                    last = UtilRegistry.getCollectionUtil().getLast(presenter.messages);
                }
                if (last == null) {
                    last = new ChatMsgText(null);
                    last.setTargetUid(presenter.otherUser.getUserId());
                    last.setReceived(false);
                    last.setTime(System.currentTimeMillis());
                }
                // All three names are blanked, so the hint treats every kind as unfilled. Only the
                // guide URL and tip texts come from the response.
                ChatSpamWxcardVo vo = new ChatSpamWxcardVo();
                vo.setWxName("");
                vo.setQqName("");
                vo.setMobileName("");
                vo.setGuideUrl(response.getGuideUrl());
                vo.setEditWxcardTip(response.getEditWxcardTip());
                vo.setSendWxcardTip(response.getSendWxcardTip());
                QuickHintMsg quickHintMsg = ChatSpamWxcardHelper.buildSpamWxcardMessage(last, vo, accountType, type);
                presenter.addMessage(quickHintMsg);
            }
        } else {
            // The logged name is the value of the chosen account kind.
            NetworkLogUtil.logEventWithState("PAGECHAT", "contactCardHasNameDialogConfirmClick", "name", accountVal, "type", ChatSpamWxcardHelper.normalizeAccountType(accountType), "isActive", type);
            // This path goes straight to sending, with the kind, its value and the send tip, and
            // adds no hint message.
            presenter.sendText(0L, accountType, accountVal, response.getSendWxcardTip());
        }
    }
}
