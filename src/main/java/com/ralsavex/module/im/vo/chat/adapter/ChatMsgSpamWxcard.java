/*
 * Builds a guide message, type 1011, offered after a trigger message and stored in the same
 * MessageVo columns the quick-hint message uses. The trigger constructor copies one contact value
 * and its kind out of a ChatSpamWxcardVo, plus the guide link and two tip texts. The MessageVo
 * constructor and generate move the same five fields to and from storage.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.module.im.vo.chat.ChatSpamWxcardVo;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Desc: 垃圾微信引导消息
 */
public class ChatMsgSpamWxcard extends ChatMsgBase {
    /**
     * Holds "wechat", "mobile" or "qq" when built from a trigger, naming which contact value is in
     * answerReplys.
     */
    private String cardType;
    private String answerReplys;
    private String guideUrl;
    private String question;
    private String needGuide;

    public static ChatMsgSpamWxcard check(ChatMsgBase targetVo) {
        if (targetVo != null && 1011 == targetVo.getType()) {
            return (ChatMsgSpamWxcard) targetVo;
        }
        return null;
    }

    public ChatMsgSpamWxcard(MessageVo messageVo) {
        super(messageVo);

        if (messageVo != null) {
            setAnswerReplys(messageVo.getQuickHintAnswerReplys());
            setCardType(messageVo.getPokeSceneType());
            setGuideUrl(messageVo.getQuickHintAnswers());
            setQuestion(messageVo.getQuickHintQuestion());
            setNeedGuide(messageVo.getQuickHintNeedGuide());
        }
    }

    /**
     * 由触发消息生成一条本地发送的引导消息，取第一个非空的联系方式
     */
    public ChatMsgSpamWxcard(ChatMsgBase sourceMsg, ChatSpamWxcardVo spamWxcardVo) {
        super();
        addBaseParams(this, sourceMsg.getTargetUid(), null);
        // Links to the trigger by server id, dates the guide two units after it, copies its info
        // id, and marks it as locally sent.
        setTriggerMsgServerId(sourceMsg.getServerId());
        setTime(sourceMsg.getTime() + 2L);
        setInfoId(sourceMsg.getInfoId());
        setReceived(false);

        String avaliable = null;
        String content = null;
        // Checks in a fixed priority: WeChat name first, then mobile, then QQ. For example, an
        // empty WeChat name with a mobile value gives content from the mobile and kind "mobile";
        // when all three are empty, answerReplys and cardType both stay null.
        if (!ServiceRegistry.getTextHelper().isEmpty(spamWxcardVo.getWxName(), false)) {
            content = spamWxcardVo.getWxName();
            avaliable = "wechat";
        } else if (!ServiceRegistry.getTextHelper().isEmpty(spamWxcardVo.getMobileName(), false)) {
            content = spamWxcardVo.getMobileName();
            avaliable = "mobile";
        } else if (!ServiceRegistry.getTextHelper().isEmpty(spamWxcardVo.getQqName(), false)) {
            content = spamWxcardVo.getQqName();
            avaliable = "qq";
        }
        setAnswerReplys(content);
        setCardType(avaliable);

        setGuideUrl(spamWxcardVo.getGuideUrl());
        // The edit tip is stored as question and the send tip as needGuide, matching the columns
        // generate writes.
        setQuestion(spamWxcardVo.getEditWxcardTip());
        setNeedGuide(spamWxcardVo.getSendWxcardTip());
    }

    @Override
    public MessageVo generate() {
        MessageVo messageVo = super.generate();

        messageVo.setQuickHintAnswerReplys(getAnswerReplys());
        messageVo.setPokeSceneType(getCardType());
        messageVo.setQuickHintAnswers(getGuideUrl());
        messageVo.setQuickHintQuestion(getQuestion());
        messageVo.setQuickHintNeedGuide(getNeedGuide());

        return messageVo;
    }

    @Override
    public int getType() {
        return 1011;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getAnswerReplys() {
        return answerReplys;
    }

    public void setAnswerReplys(String answerReplys) {
        this.answerReplys = answerReplys;
    }

    public String getGuideUrl() {
        return guideUrl;
    }

    public void setGuideUrl(String guideUrl) {
        this.guideUrl = guideUrl;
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
}
