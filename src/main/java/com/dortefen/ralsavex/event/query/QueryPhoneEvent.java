package com.dortefen.ralsavex.event.query;

import com.dortefen.ralsavex.vo.message.GetSellerPhoneNumberVo;
import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class QueryPhoneEvent extends RequestEvent {
    private String phone;
    private int state;
    private GetSellerPhoneNumberVo result;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public GetSellerPhoneNumberVo getResult() {
        return result;
    }

    public void setResult(GetSellerPhoneNumberVo result) {
        this.result = result;
    }
}
