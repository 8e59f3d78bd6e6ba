/*
 * Handles the no-name contact-card dialog. Only a result with code 1002 does anything: it tracks a
 * confirm click and then appends a spam-card quick hint to the presenter's message list. The hint
 * is anchored on the list's last message, or on a new outgoing text message when none is found.
 * All three card names are blanked, and the guide URL and tip texts come from the response.
 */
package im.chat.sm.presenter;

import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgText;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.chat.config.ChatSpamWxcardHelper;
import app.im.chat.poke.QuickHintMsg;
import app.util.impl.UtilRegistry;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

public class NoNameContactCardCallback extends DialogCallback{
    /**
     * The Owner.
     */
    public final ChatSmPresenter.ContactCardContext owner;
    /**
     * The Name.
     */
    public final String name;
    /**
     * The Response.
     */
    public final GetUserWechatResponse response;

    /**
     * Constructor
     *
     * @param owner    the owner
     * @param name     the name
     * @param response the response
     */
    public NoNameContactCardCallback(ChatSmPresenter.ContactCardContext owner, String name, GetUserWechatResponse response){
        this.owner = owner;
        this.name = name;
        this.response = response;
    }

    @Override
    public void callback(DialogResult result) {
        // A null result or any other code leaves the chat untouched.
        if (result != null && result.code == 1002) {
            ChatTrackUtils.trackChatEvent("PAGECHAT", "contactCardNoNameDialogConfirmClick", "type", ChatSpamWxcardHelper.normalizeAccountType(name), "isActive", owner.isActive);

            ChatMsgBase last;
            // A null list is treated like having no last message.
            if (owner.presenter.msgList != null) {
                last = UtilRegistry.array().getLast(owner.presenter.msgList);
            } else {
                last = null;
            }
            if (last == null) {
                last = new ChatMsgText(null);
                last.setTargetUid(owner.presenter.otherUserInfo.getUserId());
                last.setReceived(false);
                last.setTime(System.currentTimeMillis());
            }
            ChatSpamWxcardVo vo = new ChatSpamWxcardVo();
            // The wx, qq and mobile names are all set to empty strings.
            vo.setWxName("");
            vo.setQqName("");
            vo.setMobileName("");
            // The response is dereferenced here without a null check.
            vo.setGuideUrl(response.getGuideUrl());
            vo.setEditWxcardTip(response.getEditWxcardTip());
            vo.setSendWxcardTip(response.getSendWxcardTip());

            // The tapped name and the active flag are passed on, so the hint matches the tracked
            // event.
            QuickHintMsg quickHint = ChatSpamWxcardHelper.buildSpamWxcardMessage(last, vo, name, owner.isActive);

            owner.presenter.addMsg(quickHint);
        }
    }
}
