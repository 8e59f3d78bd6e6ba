package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

/**
 * Request event for the EventConfig modules: carries the values the sender sets and the module's reply.
 */
public class GetServiceDetailEvent extends BaseEvent {
    private ServiceInfoVo serviceInfoVo;
    private String serviceId;

    public ServiceInfoVo getServiceInfoVo() {
        return serviceInfoVo;
    }

    public void setServiceInfoVo(ServiceInfoVo serviceInfoVo) {
        this.serviceInfoVo = serviceInfoVo;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
