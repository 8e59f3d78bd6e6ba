/*
 * Models a poke request message, type 996, whose pokeType picks between an SMS and a phone
 * variant. The MessageVo constructor loads poke type, scene type, title and the face flag, and
 * generate writes the same four back onto the MessageVo built by the base class. The two title
 * methods turn pokeType into localized strings.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.ImResources;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Desc: 求拍消息(短信/电话)
 */
public class ChatMsgPokeFace extends ChatMsgBase {
    private int pokeType;
    private String pokeContent;
    private String sceneType;
    private boolean faceGid;

    public static ChatMsgPokeFace check(ChatMsgBase targetVo) {
        if (targetVo != null && targetVo.getType() == 996) {
            return (ChatMsgPokeFace) targetVo;
        }
        return null;
    }

    public ChatMsgPokeFace(MessageVo messageVo) {
        super(messageVo);
        if (messageVo != null) {
            setPokeType(valueOf(messageVo.getPokeType()));
            setSceneType(messageVo.getPokeSceneType());
            setPokeContent(messageVo.getPokeTitle());
            // The face flag is true only for the exact string "1"; null or any other text gives
            // false, and generate stores "1" or "0".
            setFaceGid("1".equals(messageVo.getFaceGid()));
        }
    }

    /**
     * Leaves every field at its default, so pokeType is 0 and resolves to the SMS strings until it
     * is set.
     */
    public ChatMsgPokeFace() {
    }

    @Override
    public MessageVo generate() {
        MessageVo messageVo = super.generate();
        messageVo.setPokeType(getPokeType());
        messageVo.setPokeSceneType(sceneType);
        messageVo.setPokeTitle(pokeContent);
        messageVo.setFaceGid(faceGid ? "1" : "0");
        return messageVo;
    }

    public boolean isFaceGid() {
        return faceGid;
    }

    public void setFaceGid(boolean faceGid) {
        this.faceGid = faceGid;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public String getPokeContent() {
        return pokeContent;
    }

    public void setPokeContent(String pokeContent) {
        this.pokeContent = pokeContent;
    }

    public int getPokeType() {
        return pokeType;
    }

    public void setPokeType(int pokeType) {
        this.pokeType = pokeType;
    }

    @Override
    public String getTextContentFormatted() {
        int param;
        // Type 0 picks the SMS title, 1 the phone title, and any other value, such as 2, falls
        // back to SMS.
        switch (getPokeType()) {
            case 0:
                param = ImResources.ImStrings.chat_poke_receive_title_sms;
                break;
            case 1:
                param = ImResources.ImStrings.chat_poke_receive_title_phone;
                break;
            default:
                param = ImResources.ImStrings.chat_poke_receive_title_sms;
        }
        return ServiceRegistry.getAppInfo().getStringById(param);
    }

    /**
     * Uses the same mapping as getTextContentFormatted but returns the in-chat title variants, so
     * both stay consistent for the same pokeType.
     */
    public String getReceiveTitleChat() {
        int param;
        switch (getPokeType()) {
            case 0:
                param = ImResources.ImStrings.chat_poke_receive_title_sms_chat;
                break;
            case 1:
                param = ImResources.ImStrings.chat_poke_receive_title_phone_chat;
                break;
            default:
                param = ImResources.ImStrings.chat_poke_receive_title_sms_chat;
        }
        return ServiceRegistry.getAppInfo().getStringById(param);
    }

    @Override
    public int getType() {
        return 996;
    }
}
