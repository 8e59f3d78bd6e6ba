/*
 * Entity that adds two longs, toUid and msgTime, to BaseCallbackEntity; both default to 0 until
 * their setters run, and no unit for msgTime is fixed here.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

public class GetMessageReadResponse extends BaseCallbackEntity {

    private static final long serialVersionUID = 631089295186258158L;

    private long toUid;
    private long msgTime;

    public long getToUid() {
        return toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
