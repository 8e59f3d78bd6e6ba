/*
 * Groups the inputs of a captcha request (action type, level, mobile) with a CaptchaVo, and
 * renders them through toString.
 */
package com.dortefen.ralsavex.event.login;

import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.ralsavex.login.vo.CaptchaVo;

public class CaptchaEvent extends RequestEvent {
	private int actionType;
	private String key;
	private int level;

	private String mobile;
	private CaptchaVo captchaVo;
	
	public CaptchaEvent()
	{
		Class<Hack> hack = Hack.class;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int type) {
		this.actionType = type;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public CaptchaVo getCaptchaVo() {
		return captchaVo;
	}

	public void setCaptchaVo(CaptchaVo captchaVo) {
		this.captchaVo = captchaVo;
	}

	/**
	 * Output is labelled GetCaptchaEvent, not CaptchaEvent; string fields appear in single quotes,
	 * a null prints as null, and captchaVo appears through its own toString.
	 */
	@Override
	public String toString() {
		return "GetCaptchaEvent{" +
				"actionType=" + actionType +
				", key='" + key + '\'' +
				", level=" + level +
				", mobile='" + mobile + '\'' +
				", captchaVo=" + captchaVo +
				'}';
	}
}
