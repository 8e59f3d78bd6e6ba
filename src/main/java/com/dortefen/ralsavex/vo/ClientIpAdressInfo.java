/*
 * A Serializable holder for a client IP string, kept in the public clientIp field.
 */
package com.dortefen.ralsavex.vo;

import java.io.Serializable;

public class ClientIpAdressInfo implements Serializable {
	public String clientIp;
	
	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {

	}
}
