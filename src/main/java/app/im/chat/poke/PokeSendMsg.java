/*
 * Chat message model for a poke the user sent, with type code 997. It copies the poke id,
 * triggering message id, poke type, send time and the peer's read status from a MessageVo, and
 * generate writes the same five values back on top of what the base class fills in.
 * getTextContentFormatted always yields the same localized send title, whatever the fields hold.
 */
package app.im.chat.poke;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

import app.activity.tracker.StringRes2;
import app.util.impl.UtilRegistry;

public class PokeSendMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 戳一戳ID
     */
    public String pokeId;

    /**
     * 戳一戳触发消息的ID
     */
    public long triggerMsgId;

    /**
     * 戳一戳类型
     */
    public int pokeType;

    /**
     * 该戳一戳发出的时间
     */
    public long pokeTime;

    /**
     * 对方是否已读
     */
    public boolean pokeRead;

    public PokeSendMsg() {
        super();
    }

    public PokeSendMsg(MessageVo messageVo) {
        super(messageVo);
        this.pokeId = messageVo.getPokeId();
        // Unlike the reply model, the trigger id lives in this class's own field rather than in
        // the base class's server id.
        this.triggerMsgId = valueOf(messageVo.getTriggerMsgId());
        this.pokeType = valueOf(messageVo.getPokeType());
        this.pokeTime = valueOf(messageVo.getPokeTime());
        // Read status is stored as an int: 1 means read, any other value maps to false and is
        // written back as 0.
        this.pokeRead = valueOf(messageVo.getPokeReadStatus()) == 1;
    }

    @Nullable
    public static PokeSendMsg fromChatMsg(ChatMsgBase chatMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsg}, null, changeQuickRedirect, true, 62589, new Class[]{ChatMsgBase.class}, PokeSendMsg.class);
        if (result.isSupported) {
            return (PokeSendMsg) result.result;
        }
        // A null argument or any type other than 997 yields null; a match is the same object cast,
        // not a copy.
        return chatMsg != null && chatMsg.getType() == 997
                ? (PokeSendMsg) chatMsg : null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62590, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        messageVo.setPokeId(pokeId);
        messageVo.setTriggerMsgId(triggerMsgId);
        messageVo.setPokeType(pokeType);
        messageVo.setPokeTime(pokeTime);
        messageVo.setPokeReadStatus(pokeRead ? 1 : 0);
        return messageVo;
    }

    @Override
    public int getType() {
        return 997;
    }

    @Override
    public String getTextContentFormatted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62591, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return UtilRegistry.getAppUtil().getStringById(StringRes2.chat_poke_send_title);
    }
}
