package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.ServicesAddressPageVo;

/**
 * Posted when the buyer picked a service address: the page of addresses with the picked one
 * marked.
 */
public class ServiceAddressPageEvent extends BaseEvent {

    private ServicesAddressPageVo servicesAddressPageVo;

    public ServicesAddressPageVo getServicesAddressPageVo() {
        return servicesAddressPageVo;
    }

    public void setServicesAddressPageVo(ServicesAddressPageVo servicesAddressPageVo) {
        this.servicesAddressPageVo = servicesAddressPageVo;
    }

}
