/*
 * Plain holder for one message: its id, the uid it came from, text content and timestamp, all set
 * once by the constructor into public fields that callers may still overwrite.
 */
package com.belnotec.bean.message;

public class OnlineMsgDataNew {

    public long mMsgId;
    public long mFromeUid;
    public String mMsgContent;
    public long mTimestamp;

    public OnlineMsgDataNew(long msgId, long fromUid, String msgContent, long timestamp) {
        this.mMsgId = msgId;
        this.mFromeUid = fromUid;
        this.mMsgContent = msgContent;
        this.mTimestamp = timestamp;
    }
}
