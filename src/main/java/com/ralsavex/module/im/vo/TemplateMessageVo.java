package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

/**
 * One poke reminder reason offered by the server (PokeMsgVo's templateMessages): its id, sent with
 * the poke, and the text shown.
 */
@Keep
public class TemplateMessageVo {
    private String messageId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
