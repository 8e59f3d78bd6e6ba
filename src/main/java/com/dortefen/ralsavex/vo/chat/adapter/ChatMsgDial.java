/*
 * Represents a dial-seller message of type MIDDLE_DIAL_SELLER, built either from a stored record
 * or locally with a new client id and the current time. Its title and content travel in the
 * record's text and support-text columns, and the dial type travels in extra as a decimal string.
 */
package com.dortefen.ralsavex.vo.chat.adapter;

import com.dortefen.ralsavex.utils.ParseUtils;
import com.ralsavex.im.sdk.core.ChatSdkManager;
import com.ralsavex.im.sdk.core.util.FileNameHelper;
import com.ralsavex.im.sdk.db.entity.ImMessageRecord;

public class ChatMsgDial extends ChatMsgBase {
    private String title;
    private String content;
    private boolean isDefault;
    private int dialType;

    public ChatMsgDial(ImMessageRecord vo) {
        super(vo);
        if (vo != null) {
            this.title = vo.getTextContent();
            this.content = vo.getSupportText();
            // Reads back the string written by generate, e.g. extra "2" gives dialType 2;
            // isDefault is not stored, so a loaded record always has it true.
            dialType = ParseUtils.parseInt(vo.getExtra());
            isDefault = true;
        }
        setType(ChatMsgType.MIDDLE_DIAL_SELLER);
    }

    public ChatMsgDial(long userId, String title, String content, boolean isDefault, int dialType) {
        this.setUserId(userId);
        this.title = title;
        this.content = content;
        this.dialType = dialType;
        this.isDefault = isDefault;
        setClientId(FileNameHelper.getMsgId());
        setTime(System.currentTimeMillis());
        setType(ChatMsgType.MIDDLE_DIAL_SELLER);
    }

    /**
     * Casts only when the reported type matches; null or any other message gives null.
     */
    public static ChatMsgDial check(ChatMsgBase msg) {
        ChatMsgDial result = null;
        if (msg != null && msg.getType() == ChatMsgType.MIDDLE_DIAL_SELLER) {
            result = (ChatMsgDial) msg;
        }

        return result;
    }

    /**
     * True while the SDK reports no message of this type in the chat, so a caller inserts at most
     * one while this check holds.
     */
    public static boolean shouldInsert(long chatId) {
        return !ChatSdkManager.getInstance().hasMessage(chatId, ChatMsgType.MIDDLE_DIAL_SELLER);
    }

    @Override
    public ImMessageRecord generate() {
        ImMessageRecord vo = super.generate();
        // Always written as not received, whatever the received field holds.
        vo.setReceived(false);
        vo.setTextContent(getTitle());
        vo.setSupportText(getContent());

        vo.setExtra(String.valueOf(getDialType()));
        return vo;
    }

    public String getContent() {
        return content;
    }

    public int getDialType() {
        return dialType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return ChatMsgType.MIDDLE_DIAL_SELLER;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }
}
