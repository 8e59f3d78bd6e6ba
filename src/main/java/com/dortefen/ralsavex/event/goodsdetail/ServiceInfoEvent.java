package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

/**
 * 服务信息事件
 */
public class ServiceInfoEvent extends RequestEvent {
	/** 请求的服务ID */
	private String serviceId;
	/** 服务信息 */
	private ServiceInfoVo mServiceInfoVo;

	/**
	 * Returns null until setName assigns the service id.
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Names the service to request by its id.
	 */
	public void setName(String serviceId) {
		this.serviceId = serviceId;
	}

	public ServiceInfoVo getServiceInfo() {
		return mServiceInfoVo;
	}

	public void setServiceInfo(ServiceInfoVo mServiceInfoVo) {
		this.mServiceInfoVo = mServiceInfoVo;
	}


}
