/*
 * Models a quick-reply guide message, type 1010, either restored from a MessageVo or created
 * locally in response to a trigger message. Its hint fields reuse MessageVo columns: guideUrl is
 * kept in the quick-hint answers column, triggerType in the select-answer-reply column and
 * cardType in the poke scene type column. generate writes each value back to the column the
 * constructor read it from.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Desc: 快捷引导话术消息
 */
public class ChatMsgQuickHint extends ChatMsgBase {
    private String cardType;
    private String triggerType;
    private String answerReplys;
    private String guideUrl;
    private String question;
    private String needGuide;
    private String hintExtra;

    public static ChatMsgQuickHint check(ChatMsgBase targetVo) {
        if (targetVo != null && 1010 == targetVo.getType()) {
            return (ChatMsgQuickHint) targetVo;
        }
        return null;
    }

    public ChatMsgQuickHint(MessageVo messageVo) {
        super(messageVo);

        if (messageVo != null) {
            setAnswerReplys(messageVo.getQuickHintAnswerReplys());
            setGuideUrl(messageVo.getQuickHintAnswers());
            setQuestion(messageVo.getQuickHintQuestion());
            setNeedGuide(messageVo.getQuickHintNeedGuide());
            setTriggerType(messageVo.getQuickHintSelectAnswerReply());
            setCardType(messageVo.getPokeSceneType());
        }
    }

    /**
     * 由触发消息生成一条本地发送的引导消息
     */
    public ChatMsgQuickHint(ChatMsgBase sourceMsg, String triggerType) {
        super();
        addBaseParams(this, sourceMsg.getTargetUid(), null);
        // The new message points back at the trigger through its server id and copies the
        // trigger's info id.
        setTriggerMsgServerId(sourceMsg.getServerId());
        // Dated two units later than the trigger so the guide's timestamp is strictly after it;
        // for example, a trigger at 1000 gives 1002.
        setTime(sourceMsg.getTime() + 2L);
        setInfoId(sourceMsg.getInfoId());
        // Marked as sent by the local side regardless of the trigger's direction.
        setReceived(false);

        setTriggerType(triggerType);
    }

    @Override
    public MessageVo generate() {
        MessageVo messageVo = super.generate();

        messageVo.setQuickHintAnswerReplys(getAnswerReplys());
        messageVo.setQuickHintAnswers(getGuideUrl());
        messageVo.setQuickHintQuestion(getQuestion());
        messageVo.setQuickHintNeedGuide(getNeedGuide());
        messageVo.setQuickHintSelectAnswerReply(getTriggerType());
        messageVo.setPokeSceneType(getCardType());

        return messageVo;
    }

    @Override
    public int getType() {
        return 1010;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getTriggerType() {
        return triggerType;
    }

    /**
     * Private, so triggerType is set only by the two constructors.
     */
    private void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * True when answerReplys is non-empty per the text helper; a message built by the trigger
     * constructor has none until setAnswerReplys is called.
     */
    public boolean hasContent() {
        return !ServiceRegistry.getTextHelper().isEmpty(getAnswerReplys(), false);
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
    }

    public String getAnswerReplys() {
        return answerReplys;
    }

    public void setAnswerReplys(String answerReplys) {
        this.answerReplys = answerReplys;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getNeedGuide() {
        return needGuide;
    }

    public void setNeedGuide(String needGuide) {
        this.needGuide = needGuide;
    }

    public String getHintExtra() {
        return hintExtra;
    }

    public void setHintExtra(String hintExtra) {
        this.hintExtra = hintExtra;
    }
}
