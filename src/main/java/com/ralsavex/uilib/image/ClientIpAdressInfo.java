/*
 * Serializable value object carrying one client IP string, readable through a getter, with the
 * field marked to be kept during shrinking.
 */
package com.ralsavex.uilib.image;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ClientIpAdressInfo implements Serializable {

	public static ChangeQuickRedirect changeQuickRedirect;
	@Keep
	private String clientIp;

	public String getClientIp() {
		return clientIp;
	}
}
