/*
 * Holds the button text, the extra description and the background picture address of an
 * authorization popup, with plain getters and setters.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 授权弹出窗
 */
public class PasswordWinVo
{
	/**
	 * Robust patch hook field. No method in this class consults PatchProxy.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String buttonText;//按钮文案

	private String texting;	//其他说明

	private String backgroundPic; //背景图地址

	public String getBackgroundPic() {
		return backgroundPic;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getTexting() {
		return texting;
	}

	public void setBackgroundPic(String backgroundPic) {
		this.backgroundPic = backgroundPic;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public void setTexting(String texting) {
		this.texting = texting;
	}
}
