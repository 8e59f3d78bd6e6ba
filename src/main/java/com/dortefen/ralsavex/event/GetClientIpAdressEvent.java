/*
 * Event that carries a string-to-string params map and a ClientIpAdressInfo result on top of
 * StrongCallBackBaseEvent. The result is written through setIpAdressInfoVo and read through
 * getInfoIpAdresslVo.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.vo.ClientIpAdressInfo;

import java.util.Map;

public class GetClientIpAdressEvent extends StrongCallBackBaseEvent {

	private Map<String, String> params;

	private ClientIpAdressInfo infoIpAdresslVo;

	public ClientIpAdressInfo getInfoIpAdresslVo() {
		return infoIpAdresslVo;
	}

	public Map<String, String> getParams() {
		return params;
	}

	/**
	 * The setter's name does not match the getter's, but both use the same infoIpAdresslVo field.
	 */
	public void setIpAdressInfoVo(
			ClientIpAdressInfo infoIpAdresslVo) {
		this.infoIpAdresslVo = infoIpAdresslVo;
	}

}
