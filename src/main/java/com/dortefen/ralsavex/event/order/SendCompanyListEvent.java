package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.SendCompanyVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class SendCompanyListEvent extends RequestEvent {
    private SendCompanyVo[] sendCompanies;

    public SendCompanyVo[] getSendCompanies() {
        return sendCompanies;
    }

    public void setSendCompanies(SendCompanyVo[] sendCompanies) {
        this.sendCompanies = sendCompanies;
    }
}
