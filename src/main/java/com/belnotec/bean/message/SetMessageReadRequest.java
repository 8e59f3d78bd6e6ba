/*
 * Entity that adds a single long, toUid, to BaseCallbackEntity; it defaults to 0 until setToUid
 * stores a value.
 */
package com.belnotec.bean.message;

import com.belnotec.bean.BaseCallbackEntity;

public class SetMessageReadRequest extends BaseCallbackEntity {

    private static final long serialVersionUID = 8734694615614084865L;

    private long toUid;

    public long getToUid() {
        return this.toUid;
    }

    public void setToUid(long toUid) {
        this.toUid = toUid;
    }
}
