/*
 * Describes a poke-order guide message, type 1006, with an order id, a can-poke flag, a scene type
 * and a title. It round-trips through MessageVo: the constructor reads these fields, and generate
 * writes them back after the base fields.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * Desc: 求拍单引导对象(Adapter对应的数据Vo)
 */
public class ChatMsgPokeOrder extends ChatMsgBase {
    /**
     * The order id travels in the MessageVo text content, so for this type that field holds the id
     * rather than display text.
     */
    private String orderId;
    private boolean canPoke;
    private String sceneType;
    private String pokeTitle;

    public static ChatMsgPokeOrder check(ChatMsgBase targetVo) {
        if (targetVo != null && targetVo.getType() == 1006) {
            return (ChatMsgPokeOrder) targetVo;
        }
        return null;
    }

    public ChatMsgPokeOrder(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            // A stored canPoke of 1 becomes true; every other value becomes false.
            setCanPoke(valueOf(messageVo.getCanPoke()) == 1);
            setSceneType(messageVo.getPokeSceneType());
            setPokeTitle(messageVo.getPokeTitle());
            setOrderId(messageVo.getTextContent());
        }
    }

    public ChatMsgPokeOrder() {
        super();
    }

    @Override
    public MessageVo generate() {
        MessageVo messageVo = super.generate();
        // The boolean is stored as 1 or 0 to match how the constructor reads it back.
        messageVo.setCanPoke(isCanPoke() ? 1 : 0);
        messageVo.setPokeSceneType(getSceneType());
        messageVo.setPokeTitle(getPokeTitle());
        messageVo.setTextContent(getOrderId());
        return messageVo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isCanPoke() {
        return canPoke;
    }

    public void setCanPoke(boolean canPoke) {
        this.canPoke = canPoke;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getPokeTitle() {
        return pokeTitle;
    }

    public void setPokeTitle(String pokeTitle) {
        this.pokeTitle = pokeTitle;
    }

    @Override
    public int getType() {
        return 1006;
    }
}
