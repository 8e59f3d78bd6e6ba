package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ResultStatusVo;

/**
 * Changes the price of a listing: sent with the info id and the new price in cents, answered
 * with the server's status and message as result, which stays null when the change failed.
 */
public class UpdatePriceEvent extends BaseEvent {
    private String infoId;
    private String price;
    private ResultStatusVo result;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ResultStatusVo getResult() {
        return result;
    }

    public void setResult(ResultStatusVo result) {
        this.result = result;
    }
}
