package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Asks for the pre-order of an item on the order confirmation page (goods, address, presents,
 * freight tip, counts). The reply puts a PreOrderVo in data.
 */
public class PreOrderEvent extends BaseEvent {

    private String soleId;
    private String infoId;
    private String countNum;
    private String ypJson;

    public String getSoleId() {
        return soleId;
    }

    public void setSoleId(String soleId) {
        this.soleId = soleId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getCountNum() {
        return countNum;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public String getYpJson() {
        return ypJson;
    }

    public void setYpJson(String ypJson) {
        this.ypJson = ypJson;
    }

}
