/*
 * Carries the data for a login request: account name and password, client version and pc code, a
 * cookie, a status, a session timeout and a PPU string, plus session, device token and
 * verification-code session bytes as protobuf ByteString. Values come in through the full
 * constructor or the setters and go out through the getters. toString lists every field except PPU
 * and shows a fixed mask in place of the password.
 */
package com.belnotec.bean.user;

import com.belnotec.bean.BaseCallbackEntity;
import com.google.protobuf.ByteString;

/**
 * 用户登陆用到的请求数据对象
 */
public class UserLoginRequest extends BaseCallbackEntity {

	private static final long serialVersionUID = -6755748800373495256L;

	private String userName;
	private String password;
	private String clientVersion;
	private String pcCode;
	private String cookie;
	/**
	 * Stays 0 unless the full constructor or setStatus supplies another value.
	 */
	private int    status = 0 ;
	/**
	 * ByteString is immutable, so callers of the getters cannot change the stored bytes.
	 */
	private ByteString session;  
	private ByteString deviceToken;
	private int sessionTimeout;
	private ByteString vcodeSession;
	private String vcodeUstring;  
	
	/**
	 * Set only through setPPU; neither constructor fills it.
	 */
	private String PPU;

	/**
	 * Leaves every field null or zero, apart from status at 0 and the inherited response code of
	 * 1; setters fill the rest afterwards.
	 */
	public UserLoginRequest() {
		super();
	}

	/**
	 * Fills every field except PPU, which stays null until setPPU is called.
	 */
	public UserLoginRequest(String userName, String password,
			String clientVersion, String pcCode, String cookie, int status,
			ByteString session, ByteString deviceToken, int sessionTimeout,
			ByteString vcodeSession, String vcodeUstring) {
		super();
		this.userName = userName;
		this.password = password;
		this.clientVersion = clientVersion;
		this.pcCode = pcCode;
		this.cookie = cookie;
		this.status = status;
		this.session = session;
		this.deviceToken = deviceToken;
		this.sessionTimeout = sessionTimeout;
		this.vcodeSession = vcodeSession;
		this.vcodeUstring = vcodeUstring;
	}

	@Override
	public String toString() {
		// The password is replaced by a fixed mask, so text built from this method does not carry
		// it; the byte fields print through ByteString's own toString.
		return "UserLoginRequest [userName=" + userName + ", password="
				+ "******" + ", clientVersion=" + clientVersion + ", pcCode="
				+ pcCode + ", cookie=" + cookie + ", status=" + status
				+ ", session=" + session + ", deviceToken=" + deviceToken
				+ ", sessionTimeout=" + sessionTimeout + ", vcodeSession="
				+ vcodeSession + ", vcodeUstring=" + vcodeUstring + "]";
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getPcCode() {
		return pcCode;
	}

	public void setPcCode(String pcCode) {
		this.pcCode = pcCode;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public ByteString getSession() {
		return session;
	}

	public void setSession(ByteString session) {
		this.session = session;
	}

	public ByteString getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(ByteString deviceToken) {
		this.deviceToken = deviceToken;
	}

	public int getSessionTimeout() {
		return sessionTimeout;
	}

	public void setSessionTimeout(int sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

	public ByteString getVcodeSession() {
		return vcodeSession;
	}

	public void setVcodeSession(ByteString vcodeSession) {
		this.vcodeSession = vcodeSession;
	}

	public String getVcodeUstring() {
		return vcodeUstring;
	}

	public void setVcodeUstring(String vcodeUstring) {
		this.vcodeUstring = vcodeUstring;
	}

	public String getPPU() {
		return PPU;
	}

	public void setPPU(String pPU) {
		PPU = pPU;
	}

}
