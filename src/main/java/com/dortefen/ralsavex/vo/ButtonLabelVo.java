/*
 * Read-only holder for a guide label address and type plus a button's title and jump address.
 */
package com.dortefen.ralsavex.vo;

public class ButtonLabelVo {
	private String labelUrl;// 引导标签地址
	/**
	 * The type is kept as a string, so compare it with "0" or "1", not with ints.
	 */
	private String type; //标签类型，0表示系统标签 1是用户标签
	private String buttonJumpUrl;// 按钮跳转地址
	private String buttonTitle  ;// 按钮文案

	public String getType() {
		return type;
	}

	public String getLabelUrl() {
		return labelUrl;
	}

	public String getButtonTitle() {
		return buttonTitle;
	}

	public String getButtonJumpUrl() {
		return buttonJumpUrl;
	}
}
