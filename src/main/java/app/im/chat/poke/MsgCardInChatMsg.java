/*
 * Carries a notification card as a chat message of type 994. The card constructor builds a new
 * received message for the chat list, and generate stores the whole card as JSON in the MessageVo
 * extend field. The MessageVo constructor reads that JSON back, so the two directions must keep
 * using the same field and class. The preview text comes from the card itself.
 */
package app.im.chat.poke;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;
import com.ralsavex.module.im.vo.notify.MsgCardInChat;

import im.message.MessageIdGenerator;
import app.util.impl.UtilRegistry;

/**
 * 类说明：MsgCardInChat {@link MsgCardInChat} 的Msg.
 *
 */

public class MsgCardInChatMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public MsgCardInChat card;

    /**
     * With a null card nothing is set, so the id, target, time and card all keep their defaults.
     */
    public MsgCardInChatMsg(MsgCardInChat card) {
        if (card != null) {
            this.setClientId(MessageIdGenerator.generateId());
            this.setReceived(true);
            // A fromId that cannot be parsed gives a target uid of 0.
            this.setTargetUid(UtilRegistry.getParseUtil().parseLong(card.fromId, 0L));
            this.setInfoId(card.infoId);
            long time;
            // A latestOpTime of 0 or less falls back to the current clock. For example, 0 becomes
            // System.currentTimeMillis(), while 1500 is kept as it is.
            if (card.latestOpTime > 0) {
                time = card.latestOpTime;
            } else {
                time = System.currentTimeMillis();
            }
            this.setTime(time);
            this.card = card;
        }
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62548, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        // The card is serialized whole into extend on top of the base fields, and the read status
        // is forced to 1.
        MessageVo xMessageVo = super.generate();
        xMessageVo.setExtend(UtilRegistry.getGsonUtil().toJson(card));
        xMessageVo.setReadStatus(1);
        return xMessageVo;
    }

    public MsgCardInChatMsg(MessageVo b) {
        super(b);
        // This is the reverse of generate. If extend holds no card JSON that can be parsed, the
        // card field can end up null.
        this.card = UtilRegistry.getGsonUtil().fromJson(b.getExtend(), MsgCardInChat.class);
    }

    @Override
    public int getType() {
        return 994;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62549, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // A null card gives null text. Otherwise a non-empty msgInList wins and title is the
        // fallback.
        if (card == null) {
            return null;
        } else {
            if (!UtilRegistry.getStringUtil().isEmpty(card.msgInList)) {
                return card.msgInList;
            } else {
                return card.title;
            }
        }
    }
}
