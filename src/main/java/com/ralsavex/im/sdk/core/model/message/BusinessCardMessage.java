/*
 * Message of type 11 that builds its MessageVo once and reuses it, so getBusinessCard and later
 * toMessageVo calls share one record and one client id.
 */
package com.ralsavex.im.sdk.core.model.message;

import com.ralsavex.im.sdk.db.bean.MessageVo;
import com.ralsavex.im.sdk.db.bean.MessageVoWrapperBusinessCard;

/**
 * 交易名片消息
 */
public class BusinessCardMessage extends BaseMessage {

    private MessageVo messageVo = null;

    @Override
    public MessageVo toMessageVo() {
        // Fields set after the first call are not picked up, since the cached record is returned
        // as is.
        if (messageVo == null) {
            messageVo = super.toMessageVo();
            messageVo.setType(11);

        }
        return messageVo;
    }

    public MessageVoWrapperBusinessCard getBusinessCard() {
        return MessageVoWrapperBusinessCard.getInstance(toMessageVo());
    }
}
