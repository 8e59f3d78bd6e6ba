/*
 * Chat message model for a poke reply with type code 1005. It carries whether the peer can poke
 * again and the server id of the message that triggered it, reads both from a MessageVo and writes
 * them back in generate. fromChatMsg returns the same object narrowed to this class, or null for
 * null input or any other type.
 */
package app.im.chat.poke;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.adapter.ChatMsgBase;

public class PokeReplyMsg extends ChatMsgBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 是否能戳一戳
     */
    public boolean canPoke;

    public PokeReplyMsg() {
        super();
    }

    public PokeReplyMsg(MessageVo messageVo) {
        super(messageVo);
        // Only 1 counts as can-poke. The trigger id goes into the base class's server id field,
        // and generate reads it from there into setTriggerMsgId.
        this.canPoke = valueOf(messageVo.getCanPoke()) == 1;
        setTriggerMsgServerId(valueOf(messageVo.getTriggerMsgId()));
    }

    @Nullable
    public static PokeReplyMsg fromChatMsg(ChatMsgBase chatMsg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{chatMsg}, null, changeQuickRedirect, true, 62581, new Class[]{ChatMsgBase.class}, PokeReplyMsg.class);
        if (result.isSupported) {
            return (PokeReplyMsg) result.result;
        }
        return chatMsg != null && chatMsg.getType() == 1005
                ? (PokeReplyMsg) chatMsg : null;
    }

    @Override
    public MessageVo generate() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62582, new Class[0], MessageVo.class);
        if (result.isSupported) {
            return (MessageVo) result.result;
        }
        MessageVo messageVo = super.generate();
        messageVo.setCanPoke(this.canPoke ? 1 : 0);
        messageVo.setTriggerMsgId(getTriggerMsgServerId());
        return messageVo;
    }

    @Override
    public int getType() {
        return 1005;
    }
}
