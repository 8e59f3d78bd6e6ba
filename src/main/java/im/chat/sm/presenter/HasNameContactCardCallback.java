package im.chat.sm.presenter;

import com.ralsavex.module.im.vo.chat.GetUserWechatResponse;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.chat.config.ChatSpamWxcardHelper;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

/**
 * Dialog callback for a contact card with a name: on confirm it records the click and passes the
 * name and tips on to the contact-card send.
 */
public class HasNameContactCardCallback extends DialogCallback {

    /**
     * The Owner.
     */
    public final ChatSmPresenter.ContactCardContext owner;
    /**
     * The Response.
     */
    public final GetUserWechatResponse response;
    /**
     * The Name.
     */
    public final String name;
    /**
     * The Tip.
     */
    public final String tip;

    /**
     * Constructor
     *
     * @param owner    the owner
     * @param response the response
     * @param name     the name
     * @param tip      the tip
     */
    public HasNameContactCardCallback(ChatSmPresenter.ContactCardContext owner, GetUserWechatResponse response, String name, String tip){
        this.owner = owner;
        this.response = response;
        this.name = name;
        this.tip = tip;
    }

    @Override
    public void callback(DialogResult result) {
        // Only result code 1002 acts; a null result or any other code does nothing.
        if (result != null && result.code == 1002) {
            ChatTrackUtils.trackChatEvent("PAGECHAT",
                    "contactCardHasNameDialogConfirmClick", "name", tip, "type",
                    ChatSpamWxcardHelper.normalizeAccountType(name),"isActive",owner.isActive);
            ChatSmPresenter.accessSendTextMsg(owner.presenter, 0L, name, tip, response.getSendWxcardTip());
        }
    }
}
