/*
 * Entity that adds one mutable long, toUid, to BaseCallbackEntity; it stays 0 until setToUid is
 * called.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

public class GetMessageReadRequest extends BaseCallbackEntity {

    private static final long serialVersionUID = -1529702852921024695L;

    private long toUid;

    public long getToUid() {
        return this.toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }
}
