package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the sale info of an item being ordered. The reply puts a SaleInfoVo in data; resultCode
 * 1 success, 2 server error, 3 network error.
 */
public class InfoDetailEvent extends BaseEvent {

    private String infoId;
    private int resultCode;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

}
