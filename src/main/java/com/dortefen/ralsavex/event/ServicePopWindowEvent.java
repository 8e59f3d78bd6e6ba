package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.PublishServiceVo;

/**
 * Asks for the pop-up of a publish service (for example quality check) for the business area of the
 * item; data holds a PublishServicePopWindowVo, and service is the service it was asked for.
 */
public class ServicePopWindowEvent extends RequestEvent {

    private PublishServiceVo service;
    private String business;

    public PublishServiceVo getService() {
        return service;
    }

    public void setService(PublishServiceVo service) {
        this.service = service;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

}
