/*
 * Holds a contact-details chat message, type 10, copying its card type, name and three tip texts
 * out of MessageVoWrapperContactCard when the message is built, and offering a direction-dependent
 * preview string.
 */
package com.ralsavex.module.im.vo.chat.adapter;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;
import com.ralsavex.module.im.ImResources;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Desc: 联系方式消息
 */

public class ChatMsgContactCard extends ChatMsgBase {

    /**
     * Card kind taken from the wrapper's getType, kept apart from this class's getType, which
     * returns the fixed message type 10.
     */
    private String cardType;
    private String name;
    private String riskTip;
    private String sendTip;
    private String receiveTip;


    public ChatMsgContactCard(MessageVo messageVo) {
        super(messageVo);

        MessageVoWrapperContactCard contactCard = MessageVoWrapperContactCard.getInstance(messageVo);
        // With no wrapper instance all five fields remain null.
        if (contactCard != null) {
            cardType = contactCard.getType();
            name = contactCard.getName();
            riskTip = contactCard.getRiskTip();
            sendTip = contactCard.getSendTip();
            receiveTip = contactCard.getReceiveTip();
        }
    }

    @Override
    public int getType() {
        return 10;
    }

    public String getCardType() {
        return cardType;
    }

    public String getName() {
        return name;
    }

    public String getRiskTip() {
        return riskTip;
    }

    public String getSendTip() {
        return sendTip;
    }

    public String getReceiveTip() {
        return receiveTip;
    }

    @Override
    public String getTextContentFormatted() {
        // Received messages use the received wording, sent ones the send wording.
        return ServiceRegistry.getAppInfo()
                .getStringById(isReceived() ? ImResources.ImStrings.chat_contact_card_text_received : ImResources.ImStrings.chat_contact_card_text_send);
    }

}
