/*
 * Implements IMessageBaseVo as a plain holder of a message's id, type, title, content, time and
 * image link. Each field is public, so code can write it directly or through the setters with the
 * same effect, as no setter checks or converts its value. The image link accessors carry no
 * @Override, unlike the rest.
 */
package com.ralsavex.module.im.vo.message;

import androidx.annotation.Keep;

@Keep
public class MessageBaseVo implements IMessageBaseVo {
    public String messageContent;
    /**
     * 消息ID
     */
    public long messageId;
    public String messageImageUrl;
    /**
     * 消息时间
     */
    public long messageTime;
    public String messageTitle;
    public int messageType;

    @Override
    public String getMessageContent() {
        return messageContent;
    }

    @Override
    public long getMessageId() {
        return messageId;
    }

    public String getMessageImageUrl() {
        return messageImageUrl;
    }

    @Override
    public long getMessageTime() {
        return messageTime;
    }

    @Override
    public String getMessageTitle() {
        return messageTitle;
    }

    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    @Override
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessageImageUrl(String messageImageUrl) {
        this.messageImageUrl = messageImageUrl;
    }

    @Override
    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    @Override
    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    @Override
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
