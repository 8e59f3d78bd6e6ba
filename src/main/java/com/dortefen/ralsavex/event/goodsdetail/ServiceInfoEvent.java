package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.core.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.ServiceInfoVo;

/**
 * 服务信息事件
 */
public class ServiceInfoEvent extends BaseEvent {
	/** 请求的服务ID */
	private String serviceId;
	/** 服务信息 */
	private ServiceInfoVo mServiceInfoVo;

	/**
	 * Returns null until serviceId is assigned. This class has no setter for it.
	 */
	public String getServiceId() {
		return serviceId;
	}

	public void setServiceInfo(ServiceInfoVo mServiceInfoVo) {
		this.mServiceInfoVo = mServiceInfoVo;
	}


}
