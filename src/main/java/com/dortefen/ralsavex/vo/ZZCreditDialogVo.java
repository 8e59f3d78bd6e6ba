/*
 * Carries three strings, a title, a description and a button label, through plain getters and
 * setters with no checks, so any of them may be null.
 */
package com.dortefen.ralsavex.vo;

public class ZZCreditDialogVo {
	private String title;
	private String button;
	private String desc;

	public String getButton() {
		return button;
	}

	public String getDesc() {
		return desc;
	}

	public String getTitle() {
		return title;
	}

	public void setButton(String button) {
		this.button = button;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
