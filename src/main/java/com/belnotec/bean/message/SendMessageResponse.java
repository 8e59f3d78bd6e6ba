/*
 * Result object for a sent message. The constructor records the message id, the timestamp and the
 * raw Msg$CMsgSendTmpResp. The message id is private and can be changed only through setMessageID,
 * while mTmpResp and mMsgTimestamp are public fields that callers can read or write directly.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;
import com.belnotec.protocol.Msg$CMsgSendTmpResp;

/**
 *  用于返回给外面的发送消息类
 */

public class SendMessageResponse extends BaseCallbackEntity {

    private static final long serialVersionUID = 3854191488439684164L;

    public Msg$CMsgSendTmpResp mTmpResp;
    public long mMsgTimestamp;
    private long mMessageID;

    public SendMessageResponse(long msgID, long msgTimestamp, Msg$CMsgSendTmpResp tmp) {
        this.mMessageID = msgID;
        this.mMsgTimestamp = msgTimestamp;
        this.mTmpResp = tmp;
    }

    public Msg$CMsgSendTmpResp getTmpResp() {
        return mTmpResp;
    }

    public long getMessageID() {
        return mMessageID;
    }

    public void setMessageID(long messageID) {
        this.mMessageID = messageID;
    }
}
