package com.dortefen.ralsavex.event.goodsrequest;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Deletes one of the user's goods (identity 2 = as its seller). Result code 0 or 1 means deleted.
 */
public class DeleteGoodsRequest extends BaseEvent {

    private long infoId;
    private int identity;
    private int resultCode = -1;

    public long getInfoId() {
        return infoId;
    }

    public void setInfoId(long infoId) {
        this.infoId = infoId;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
