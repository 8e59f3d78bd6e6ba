/*
 * Represents a poke-enable guide message, type 1005, carrying a can-poke flag and the server id of
 * the message that triggered it; the MessageVo constructor and generate map the same two fields in
 * opposite directions.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * Desc: 求拍引导(Adapter对应的数据Vo)
 */
public class ChatMsgPokeEnable extends ChatMsgBase {
    private boolean canPoke;

    public static ChatMsgPokeEnable check(ChatMsgBase targetVo) {
        if (targetVo != null && targetVo.getType() == 1005) {
            return (ChatMsgPokeEnable) targetVo;
        }
        return null;
    }

    public ChatMsgPokeEnable(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            // Only a stored value of 1 means true; 0 or any other number reads as false, and
            // generate writes back 1 or 0.
            setCanPoke(valueOf(messageVo.getCanPoke()) == 1);
            setTriggerMsgServerId(valueOf(messageVo.getTriggerMsgId()));
        }
    }

    public ChatMsgPokeEnable() {
        super();
    }

    @Override
    public MessageVo generate() {
        MessageVo messageVo = super.generate();
        messageVo.setCanPoke(isCanPoke() ? 1 : 0);
        messageVo.setTriggerMsgId(getTriggerMsgServerId());
        return messageVo;
    }

    public boolean isCanPoke() {
        return canPoke;
    }

    public void setCanPoke(boolean canPoke) {
        this.canPoke = canPoke;
    }

    @Override
    public int getType() {
        return 1005;
    }
}
