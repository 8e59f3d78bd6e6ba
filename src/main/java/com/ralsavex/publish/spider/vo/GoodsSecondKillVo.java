/*
 * Carries the texts, source value and success flag used for a second-kill prompt, plus an optional
 * nested red packet. It has no logic, only a private field behind each plain getter and setter.
 */
package com.ralsavex.publish.spider.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class GoodsSecondKillVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String buttonText;
	private String desc;
	/**
	 * Plain int; an unset value reads as 0.
	 */
	private int from;
	/**
	 * Boolean field named with an is prefix; its accessors are isRecSuccess and setRecSuccess, not
	 * getIsRecSuccess.
	 */
	private boolean isRecSuccess;
	//红包
	private RedPacketVo redPacket;
	//官方抢位标题
	private String titleIcon;
	//预约标题
	private String appointmentTitle;
	//获得的抢位标题
	private String getSeniorityTitle;

	public String getAppointmentTitle() {
		return appointmentTitle;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getDesc() {
		return desc;
	}

	public int getFrom() {
		return from;
	}

	public String getGetSeniorityTitle() {
		return getSeniorityTitle;
	}

	public RedPacketVo getRedPacket() {
		return redPacket;
	}

	public String getTitleIcon() {
		return titleIcon;
	}

	public boolean isRecSuccess() {
		return isRecSuccess;
	}

	public void setAppointmentTitle(String appointmentTitle) {
		this.appointmentTitle = appointmentTitle;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public void setGetSeniorityTitle(String getSeniorityTitle) {
		this.getSeniorityTitle = getSeniorityTitle;
	}

	public void setRecSuccess(boolean recSuccess) {
		isRecSuccess = recSuccess;
	}

	public void setRedPacket(RedPacketVo redPacket) {
		this.redPacket = redPacket;
	}

	public void setTitleIcon(String titleIcon) {
		this.titleIcon = titleIcon;
	}
}
