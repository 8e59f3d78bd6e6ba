/*
 * Message of type 8 carrying the reply text, reply type and auto value as strings, read through
 * its getters when the record is built.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 快捷提示回复消息
 */
public class QuickHintReplyMessage extends BaseMessage {

    private String quickHintReplyText;

    /**
     * Stored as a String and copied unchanged; it is not the numeric message type code.
     */
    private String quickHintReplyType;

    private String quickHintReplyAuto;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setQuickHintReplyText(getQuickHintReplyText());
        vo.setQuickHintReplyType(getQuickHintReplyType());
        vo.setQuickHintReplyAuto(getQuickHintReplyAuto());
        vo.setType(8);
        return vo;
    }

    public String getQuickHintReplyText() {
        return quickHintReplyText;
    }

    public void setQuickHintReplyText(String quickHintReplyText) {
        this.quickHintReplyText = quickHintReplyText;
    }

    public String getQuickHintReplyType() {
        return quickHintReplyType;
    }

    public void setQuickHintReplyType(String quickHintReplyType) {
        this.quickHintReplyType = quickHintReplyType;
    }

    public String getQuickHintReplyAuto() {
        return quickHintReplyAuto;
    }

    public void setQuickHintReplyAuto(String quickHintReplyAuto) {
        this.quickHintReplyAuto = quickHintReplyAuto;
    }
}
