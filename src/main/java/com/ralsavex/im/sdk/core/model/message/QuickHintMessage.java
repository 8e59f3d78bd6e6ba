/*
 * Message of type 7 carrying a quick-hint question with its guide value, answers, answer replies
 * and the selected reply, all as strings.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;

/**
 * 快捷提示消息
 */
public class QuickHintMessage extends BaseMessage {
    private String quickHintNeedGuide;
    private String quickHintQuestion;
    private String quickHintAnswers;
    private String quickHintAnswerReplys;
    private String quickHintSelectAnswerReply;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        // Values are read through the getters rather than the fields, so a subclass that overrides
        // a getter changes what is stored in the record.
        vo.setQuickHintNeedGuide(getQuickHintNeedGuide());
        vo.setQuickHintQuestion(getQuickHintQuestion());
        vo.setQuickHintAnswers(getQuickHintAnswers());
        vo.setQuickHintAnswerReplys(getQuickHintAnswerReplys());
        vo.setQuickHintSelectAnswerReply(getQuickHintSelectAnswerReply());
        // Type 7 marks the hint itself; a reply to it is built by QuickHintReplyMessage with type
        // 8.
        vo.setType(7);
        return vo;
    }

    public String getQuickHintNeedGuide() {
        return quickHintNeedGuide;
    }

    public void setQuickHintNeedGuide(String quickHintNeedGuide) {
        this.quickHintNeedGuide = quickHintNeedGuide;
    }

    public String getQuickHintQuestion() {
        return quickHintQuestion;
    }

    public void setQuickHintQuestion(String quickHintQuestion) {
        this.quickHintQuestion = quickHintQuestion;
    }

    public String getQuickHintAnswers() {
        return quickHintAnswers;
    }

    public void setQuickHintAnswers(String quickHintAnswers) {
        this.quickHintAnswers = quickHintAnswers;
    }

    public String getQuickHintAnswerReplys() {
        return quickHintAnswerReplys;
    }

    public void setQuickHintAnswerReplys(String quickHintAnswerReplys) {
        this.quickHintAnswerReplys = quickHintAnswerReplys;
    }

    public String getQuickHintSelectAnswerReply() {
        return quickHintSelectAnswerReply;
    }

    public void setQuickHintSelectAnswerReply(String quickHintSelectAnswerReply) {
        this.quickHintSelectAnswerReply = quickHintSelectAnswerReply;
    }
}
