package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.order.LogisticsCompanyVo;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class LogisticsSelectEvent extends RequestEvent {
    private LogisticsCompanyVo company;
    private int index;

    public LogisticsCompanyVo getCompany() {
        return company;
    }

    public void setCompany(LogisticsCompanyVo company) {
        this.company = company;
    }

    public int getIndex() {
        return index;
    }
}
