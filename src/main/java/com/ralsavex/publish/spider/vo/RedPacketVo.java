/*
 * Describes a red packet with its name, price, description, usage-time text and jump target. All
 * of these are kept as strings behind plain getters and setters. GoodsSecondKillVo nests it.
 */
package com.ralsavex.publish.spider.vo;

import com.meituan.robust.ChangeQuickRedirect;

public class RedPacketVo {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String redPacketDesc;
	private String redPacketJumpUrl;
	private String redPacketName;
	/**
	 * The price is kept as a String, so any numeric use needs parsing by the caller, and a null or
	 * empty value must be handled there.
	 */
	private String redPacketPrice;
	private String redPacketUseTimeDesc;

	public String getRedPacketDesc() {
		return redPacketDesc;
	}

	public String getRedPacketJumpUrl() {
		return redPacketJumpUrl;
	}

	public String getRedPacketName() {
		return redPacketName;
	}

	public String getRedPacketPrice() {
		return redPacketPrice;
	}

	public String getRedPacketUseTimeDesc() {
		return redPacketUseTimeDesc;
	}

	public void setRedPacketDesc(String redPacketDesc) {
		this.redPacketDesc = redPacketDesc;
	}

	public void setRedPacketJumpUrl(String redPacketJumpUrl) {
		this.redPacketJumpUrl = redPacketJumpUrl;
	}

	public void setRedPacketName(String redPacketName) {
		this.redPacketName = redPacketName;
	}

	public void setRedPacketPrice(String redPacketPrice) {
		this.redPacketPrice = redPacketPrice;
	}

	public void setRedPacketUseTimeDesc(String redPacketUseTimeDesc) {
		this.redPacketUseTimeDesc = redPacketUseTimeDesc;
	}
}
