/*
 * Event carrying a chosen PublishServiceVo plus a separate description string. The two are set
 * independently, so either can be present while the other is still null, and readers should check
 * both.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.PublishServiceVo;

/**
 * @ClassName: PublishServiceEvent
 * @Description: 传递选择的服务
 */

public class PublishServiceEvent extends RequestEvent {

	private PublishServiceVo service;
    private String serviceDesc;

	public PublishServiceEvent() {
		Class<Hack> hack = Hack.class;
	}

	public PublishServiceVo getService() {
		return service;
	}

	public void setService(PublishServiceVo service) {
		this.service = service;
	}

    public String getServiceDesc() {
        return serviceDesc;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }
}
