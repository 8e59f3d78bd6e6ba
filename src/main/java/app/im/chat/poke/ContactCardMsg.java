/*
 * Wraps a stored MessageVo as a contact-card chat message. The constructor copies the type, name
 * and three tip strings from the contact-card wrapper, and getTextContentFormatted returns a
 * preview string chosen by message direction. getType returns the fixed code 10.
 */
package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

/**
 * 类说明：联系人-名片消息
 *
 */

public class ContactCardMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String contactType;
    public String contactName;
    public String riskTip;
    public String sendTip;
    public String receiveTip;

    public ContactCardMsg(MessageVo b) {
        super(b);
        // When no wrapper comes back for the message, all five contact fields stay null.
        MessageVoWrapperContactCard xWrapper = MessageVoWrapperContactCard.getInstance(b);
        if (xWrapper != null) {
            this.contactType = xWrapper.getType();
            this.contactName = xWrapper.getName();
            this.riskTip = xWrapper.getRiskTip();
            this.sendTip = xWrapper.getSendTip();
            this.receiveTip = xWrapper.getReceiveTip();
        }
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62556, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Received and sent contact cards use separate string resources. Unless a redirect handles
        // the call, the result depends only on isReceived().
        return UtilRegistry.getAppUtil().getStringById(
                isReceived() ? (StringRes2.chat_contact_card_text_received) :
                        (StringRes2.chat_contact_card_text_send));
    }

    @Override
    public int getType() {
        // Any code that checks for contact cards must use this same value.
        return 10;
    }
}
