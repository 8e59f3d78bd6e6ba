package com.dortefen.ralsavex.vo;

/**
 * Base of the message list items (chat, private, system messages): the message fields of
 * IMessageBaseVo plus an image URL. Fields are public so subclasses can compare two items directly.
 */
public class MessageBaseVo implements IMessageBaseVo {
    /** 消息ID */
    public long messageId;
    /** 消息时间 */
    public long messageTime;
    public int messageType;
    public String messageTitle;
    public String messageContent;
    public String messageImageUrl;

    @Override
    public String getMessageContent() {
        return messageContent;
    }

    @Override
    public void setMessageContent(String content) {
        this.messageContent = content;
    }

    @Override
    public String getMessageTitle() {
        return messageTitle;
    }

    @Override
    public void setMessageTitle(String title) {
        this.messageTitle = title;
    }

    @Override
    public long getMessageId() {
        return messageId;
    }

    @Override
    public void setMessageId(long id) {
        this.messageId = id;
    }

    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public void setMessageType(int type) {
        this.messageType = type;
    }

    @Override
    public long getMessageTime() {
        return messageTime;
    }

    @Override
    public void setMessageTime(long time) {
        this.messageTime = time;
    }

    public String getMessageImageUrl() {
        return messageImageUrl;
    }

    public void setMessageImageUrl(String messageImageUrl) {
        this.messageImageUrl = messageImageUrl;
    }
}
