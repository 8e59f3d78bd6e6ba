package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetHpUserTradeEvent extends BaseEvent {
    private String userId;
    private int resultCode;
    private HpUserTradeVo result;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public HpUserTradeVo getResult() {
        return result;
    }

    public void setResult(HpUserTradeVo result) {
        this.result = result;
    }
}
