/*
 * Message of type 10 whose card type, name and send tip are written through a
 * MessageVoWrapperContactCard built over the base record.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperContactCard;

/**
 *
 * 联系方式卡片消息
 */
public class ContactCardMessage extends BaseMessage {

    /**
     * Card attribute handed to the wrapper, distinct from the int message type code, which is
     * fixed at 10.
     */
    private String type;
    private String name;
    private String sendWxcardTip;

    @Override
    public MessageVo toMessageVo() {
        MessageVo vo = super.toMessageVo();
        vo.setType( 10 );
        MessageVoWrapperContactCard wrapperContactCard = MessageVoWrapperContactCard.getInstance( vo );
        // When getInstance yields null, the record is still returned, just without the card
        // fields.
        if (wrapperContactCard != null) {
            wrapperContactCard.setType( type );
            wrapperContactCard.setName( name );
            wrapperContactCard.setSendTip( sendWxcardTip );
        }
        return vo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSendWxcardTip(String sendWxcardTip) {
        this.sendWxcardTip = sendWxcardTip;
    }
}
