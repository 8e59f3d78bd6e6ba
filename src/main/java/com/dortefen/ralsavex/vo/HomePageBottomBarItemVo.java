/*
 * Serializable description of one bottom-bar button: its title, icon URL, numeric type, detail URL
 * and message title, with plain getters and setters. Nothing here validates or links the fields.
 */
package com.dortefen.ralsavex.vo;

import java.io.Serializable;

public class HomePageBottomBarItemVo implements Serializable{

	/**
	 * Named values offered for buttonType; setButtonType does not check against them, so any int
	 * can be stored.
	 */
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	/**
	 * Kept fixed so that serialized items stay compatible across builds.
	 */
	private static final long serialVersionUID = 4838146264406577765L;
	private String buttonTitle;
	private String buttonIconURL;
	private int buttonType;
	private String detailURL;
	private String msgTitle;

	public String getButtonIconURL() {
		return buttonIconURL;
	}

	public String getButtonTitle() {
		return buttonTitle;
	}

	public int getButtonType() {
		return buttonType;
	}

	public String getDetailURL() {
		return detailURL;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setButtonIconURL(String buttonIconURL) {
		this.buttonIconURL = buttonIconURL;
	}

	public void setButtonTitle(String buttonTitle) {
		this.buttonTitle = buttonTitle;
	}

	public void setButtonType(int buttonType) {
		this.buttonType = buttonType;
	}

	public void setDetailURL(String detailURL) {
		this.detailURL = detailURL;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	@Override
	public String toString() {
		return "HomePageBottomBarItemVo{" +
				"buttonTitle='" + buttonTitle + '\'' +
				", buttonIconURL='" + buttonIconURL + '\'' +
				", buttonType=" + buttonType +
				", detailURL='" + detailURL + '\'' +
				", msgTitle='" + msgTitle + '\'' +
				'}';
	}
}
